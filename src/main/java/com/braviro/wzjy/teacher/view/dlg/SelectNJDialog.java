/*
 * A dialog for choosing a grade, then a textbook, then a chapter section for one subject, with
 * results sent to a listener as four ids. onCreate binds the views, sizes the window, builds both
 * lists in initView and fetches grades. Picking a grade clears the textbook and section ids,
 * reports the partial choice and fetches textbooks. setJiaocaiList shows up to two textbook
 * labels, selects the first and fetches its chapters. Picking a section reports all four ids and
 * closes the dialog. subjId, sgId, tmId and sectionId are shared state that each step overwrites
 * before getClassList reads it.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.adapter.zzxx.NianjiAdapter;
import com.braviro.wzjy.teacher.adapter.zzxx.ZhangjieAdapter;
import com.braviro.wzjy.teacher.model.JiaocaiItemBean;
import com.braviro.wzjy.teacher.model.JiaocaiListResp;
import com.braviro.wzjy.teacher.model.NianjiItemBean;
import com.braviro.wzjy.teacher.model.NianjiListResp;
import com.braviro.wzjy.teacher.model.ZhangjieItem;
import com.braviro.wzjy.teacher.model.ZhangjieItemBean;
import com.braviro.wzjy.teacher.model.ZhangjieListResp;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.net.NSHttpClent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择课程
 */

public class SelectNJDialog extends Dialog {

    /**
     * Used to build the adapters and as the context for each NSCallback.
     */
    private Context mContext;
    NianjiAdapter adapter;
    ZhangjieAdapter zjadapter;
    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null before it.
     */
    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    @Bind(R.id.recyclerview2)
    RecyclerView mRecy2;
    @Bind(R.id.llRight)
    LinearLayout llRight;
    @Bind(R.id.ll_jiaocai)
    LinearLayout llJiaocai;
    @Bind(R.id.tv_jiaocai1)
    TextView tvJiaocai1;
    @Bind(R.id.tv_jiaocai2)
    TextView tvJiaocai2;
    /**
     * Can be left unset; getClassList checks for null before calling it.
     */
    private onItemSelectLis listener;
    /**
     * Holds the last textbook response; clickShangce and clickXiace read entries 0 and 1 from it.
     */
    List<JiaocaiItemBean> jiaocaiList;
    List<ZhangjieItemBean> zhangjieList;
    public interface onItemSelectLis
    {
        void getClass(String subjId, String sgId, String tmId, String sectionId);
    }

    public void setOnItemSelecLis(onItemSelectLis lis)
    {
        listener=lis;
    }

    /**
     * subjId is fixed by the constructor. The other three start empty and are reset to empty when
     * a new grade is picked, which marks them as not yet chosen.
     */
    private String subjId="";
    private String sgId="";
    private String tmId="";
    private String sectionId="";
    /**
     *
     * @param context
     * @param sid 科目id
     */
    public SelectNJDialog(Context context,String sid) {
        super(context, R.style.commonDialog);
        subjId=sid;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks the ids up
        // in it.
        setContentView(R.layout.dialog_selectnj);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // The list starts empty and is only replaced when a textbook response arrives.
        jiaocaiList=new ArrayList<>();
        //设置窗口大小
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // The width wraps the content and the height is 80% of the screen, truncated; a 1920 px
        // tall display gives 1536 px.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.1f;
        lp.height = (int) (outMetrics.heightPixels * 0.8);
        getWindow().setAttributes(lp);
        // Without this flag, the 0.1 dimAmount set above would have no effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // initView must run first so that the adapter exists when the grade response calls
        // setDate.
        initView();
        getNianjiList();
    }

    private void initView() {

        //年级
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        mRecy.setLayoutManager(manager);
        adapter = new NianjiAdapter(mContext);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize=1;
                return spanSize;
            }
        });
        // A new grade invalidates any earlier textbook and section, so those are cleared before
        // the listener hears the change.
        adapter.setOnMyChannelItemClickListener(new NianjiAdapter.OnNianJiSelect() {
            @Override
            public void onItemClick(NianjiItemBean data) {
                llRight.setVisibility(View.VISIBLE);
                sgId=data.getSgId();
                tmId="";
                sectionId="";
                // The listener is told before the textbook request returns, so it first receives
                // tmId and sectionId as empty.
                getClassList();
                getJiaoCaiList(subjId,data.getSgId());
            }
        });
        mRecy.setAdapter(adapter);

        //章节
        GridLayoutManager manager2 = new GridLayoutManager(mContext, 1);
        mRecy2.setLayoutManager(manager2);
        zjadapter = new ZhangjieAdapter(mContext);
        manager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize=1;//达到展示方式1为全行  0 为半行
                return spanSize;
            }
        });
        zjadapter.setOnZhangjieChange(new ZhangjieAdapter.OnZhangjieSelect() {
            @Override
            public void onItemClick(ZhangjieItem data) {
                // tmId still holds the textbook chosen earlier, so the listener gets the complete
                // set of four ids.
                sectionId=data.getSectionId();
                getClassList();
                dismiss();
            }
        });
        mRecy2.setAdapter(zjadapter);
    }

    /**
     * Requests the grade list for subjId and replaces the grade adapter's data with the response.
     */
    private void getNianjiList()
    {
        String actionID = "/currs/queryStageGradeList";
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("subjectId", subjId);

        NSCallback<NianjiListResp> callback = new NSCallback<NianjiListResp>(mContext, NianjiListResp.class) {
            @Override
            public void onSuccess(NianjiListResp bean) {
                adapter.setDate(bean.getStageGradeJson());
            }

        };
        NSHttpClent.get(paramsMap, actionID, callback);
    }

    /**
     * Stores sgid, then fetches the textbooks for that subject and grade. The response is kept in
     * jiaocaiList and handed to setJiaocaiList.
     */
    public void getJiaoCaiList(String sbjid,String sgid)
    {
        sgId=sgid;
        String actionID = "/currs/queryTeachMateList";
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("subjectId", sbjid);
        paramsMap.put("sgId", sgid);

        NSCallback<JiaocaiListResp> callback = new NSCallback<JiaocaiListResp>(mContext, JiaocaiListResp.class) {
            @Override
            public void onSuccess(JiaocaiListResp bean) {
                jiaocaiList=bean.getTeachMateJson();
                setJiaocaiList(bean.getTeachMateJson());
            }

        };
        NSHttpClent.get(paramsMap, actionID, callback);
    }

    public void getZhangjieList(String tmid)
    {
        // tmId is set before the request returns, so it already names the chosen textbook while
        // the chapters load.
        tmId=tmid;
        String actionID = "/currs/queryChapterList";
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("tmId", tmid);

        NSCallback<ZhangjieListResp> callback = new NSCallback<ZhangjieListResp>(mContext, ZhangjieListResp.class) {
            @Override
            public void onSuccess(ZhangjieListResp bean) {
               setZhangjieList(bean.getChapterJson());
            }

        };
        NSHttpClent.get(paramsMap, actionID, callback);
    }

    /**
     * Shows at most two textbooks and makes the first the default. A one-item list hides the
     * second label. A three-item list shows only the first two. A null or empty list hides the row
     * and clears the chapter list.
     */
    public void setJiaocaiList(List<JiaocaiItemBean> list)
    {
        if (list!=null&&list.size()>0) {
            llJiaocai.setVisibility(View.VISIBLE);
            if (list.size()==1)
            {
                tvJiaocai2.setVisibility(View.GONE);
            }
            tvJiaocai1.setText(list.get(0).getName());
            if (list.size()>1)
            {
                tvJiaocai2.setText(list.get(1).getName());
                tvJiaocai2.setVisibility(View.VISIBLE);
            }
            tvJiaocai1.setSelected(true);
            tvJiaocai2.setSelected(false);

            if (list!=null&&list.size()>0) {
                // The default textbook is recorded and its chapters requested right away, so the
                // chapter list always matches the highlighted label.
                tmId=list.get(0).getTmId();
                getZhangjieList(list.get(0).getTmId());
            }else {
                getClassList();
            }

        }else {
            llJiaocai.setVisibility(View.GONE);
            setZhangjieList(new ArrayList<ZhangjieItemBean>());
        }
    }

    @OnClick(R.id.tv_jiaocai1)
    void clickShangce()
    {
        // The selected state acts as a guard, so tapping the already chosen textbook does not
        // refetch its chapters.
        if (!tvJiaocai1.isSelected())
        {
            tvJiaocai1.setSelected(true);
            tvJiaocai2.setSelected(false);
            getZhangjieList(jiaocaiList.get(0).getTmId());
            tmId=jiaocaiList.get(0).getTmId();
        }
    }
    @OnClick(R.id.tv_jiaocai2)
    void clickXiace()
    {
        // This label is only visible when at least two textbooks were returned, so entry 1 exists
        // whenever it can be tapped.
        if (!tvJiaocai2.isSelected())
        {
            tvJiaocai2.setSelected(true);
            tvJiaocai1.setSelected(false);

            getZhangjieList(jiaocaiList.get(1).getTmId());
            tmId=jiaocaiList.get(1).getTmId();
        }
    }

    public void setZhangjieList(List<ZhangjieItemBean> list)
    {
        zhangjieList=list;
        // The nested chapter response is flattened before it reaches the adapter, which takes one
        // flat list.
        zjadapter.setDate(getMyZhangjieList(list));
    }

    /**
     * Reports the current four ids and does nothing when no listener is set.
     */
    public void getClassList()
    {
       if (listener!=null)
       {
           listener.getClass(subjId,sgId,tmId,sectionId);
       }
    }

    /**
     * Builds one header item per chapter, carrying only the chapter's name, followed by that
     * chapter's sections. Chapters A with two sections and B with one give five items: A, A1, A2,
     * B, B1.
     */
    public List<ZhangjieItem> getMyZhangjieList(List<ZhangjieItemBean> list)
    {
        List<ZhangjieItem> zjList=new ArrayList<>();
        for (int i=0;i<list.size();i++)
        {
            ZhangjieItem item=new ZhangjieItem();
            item.setZhangjiename(list.get(i).getName());
            zjList.add(item);
            zjList.addAll(list.get(i).getSectionJson());
        }

        return zjList;
    }

}
