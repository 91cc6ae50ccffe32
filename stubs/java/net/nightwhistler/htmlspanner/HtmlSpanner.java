/*
 * Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner), which no registry here serves: only
 * fromHtml, handed on to the platform's android.text.Html.
 */
package net.nightwhistler.htmlspanner;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spannable;

public class HtmlSpanner {

    public Spannable fromHtml(String html) {
        return new SpannableString(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
    }
}
