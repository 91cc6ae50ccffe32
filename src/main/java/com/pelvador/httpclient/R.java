package com.pelvador.httpclient;

/**
 * Resource ID 类
 */
public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 0x7f0f0030;
        private string() {}
    }

    public static final class xml {
        /**
         * 网络安全配置
         */
        public static final int network_security_config = 0x7f120002;

        private xml() {}
    }
}
