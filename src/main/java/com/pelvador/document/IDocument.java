package com.pelvador.document;

/**
 * 文档接口
 */

public interface IDocument {


    /**
     * 文档属性初始化 Whiteboard 也会使用
     * @param cid  会议号
     * @param opts 详细参数
     */
    void init(String cid, String opts);

    /**
     * 创建白板
     * @param userId 业务参与者ID
     */
    void createBoard(String userId);

    /**
     * 创建文档
     * @param userId 用户ID
     * @param docId  文档ID
     */
    void createDocument(String userId, String docId);

    /**
     * 设置文档所有页信息
     * 历史文档数据回放时，每页的大小发生变化
     *
     * @param jsonArray [{cid:14404,slideindex:1,type:1},{cid:14400,slideindex:2,type:1}]
     */
    void setAllPageData(String jsonArray);

    /**
     * 设置文档是否为点播状态
     * @param vod true 点播 false 直播
     */
    void setIsVod(boolean vod);

    /**
     * 文档 点播时间切换
     * @param curTime double
     */
    void vodTime(double curTime);

    /**
     * 文档 点播数据
     * @param stepJson 详细的单个cid json数据
     */
    void vodData(String stepJson);

    /**
     * 设置回放文档所有页信息
     * 历史文档数据回放时，每页的大小发生变化
     */
    void vodAllCids();

    /**
     * 设置回放文档当前页
     * 历史文档数据回放时，回放进度切换
     */
    void vodAllWatchStatus();


    /**
     * 设置文档的容器尺寸
     * @param width  宽度 dp
     * @param height 高度 dp
     */
    void setSize(int width, int height);

    /**
     * 模式
     */
    enum Mode {
        //白板模式
        WHITEBOARD,

        //文档模式
        DOCUMENT
    }

    /**
     * 设置文档可编辑状态
     * @param isEdictable 文档是否可编辑
     */
    void setEditable(boolean isEdictable);

    /**
     * 设置文档缓存 某一页加载成功是否将其缓存，二次加载从缓存读取
     * @param isCacheable 是否缓存
     */
    void setCacheable(boolean isCacheable);

    /**
     * 绘制 操作
     */
    enum DrawAction {
        //添加
        ADD,

        //编辑
        MODIFY,

        //删除
        DELETE
    }

    /**
     * 绘制类型
     */
    enum DrawType {
        //画笔
        PATH(1),
        //橡皮
        NITE(2),
        //矩形
        RECT(3),
        //圆形
        CIRCLE(4),
        //箭头
        ARROW(5),
        //文本
        TEXT(6),
        //图片
        IMAGE(7),
        //三角形
        ISOSCELES_TRIANGLE(8),
        //直角三角形
        RIGHT_TRIANGLE(9),
        //直线箭头
        SINGLE_ARROW(11),
        //双向箭头
        DOUBLE_ARROW(12);

        /**
         * These codes are passed unchanged to the JS confirm() call. The value -1 is reserved by
         * setAction for MODIFY.
         */
        private int mCode;

        DrawType(int code) {
            this.mCode = code;
        }

        public int getCode() {
            return this.mCode;
        }
    }

    /**
     * 切换白板还是文档的背景
     *
     * @param mode Mode.WHITEBOARD 白板模式 Mode.DOCUMENT 文档模式
     */
    void setMode(Mode mode);

    /**
     * 设置白板背景
     *
     * @param mColor WHITE
     */
    void setWhiteboardColor(int mColor);

    /**
     * Only ADD uses the current DrawType. The other actions ignore it.
     */
    void setAction(DrawAction action);

    /**
     * Selecting a type also puts the page into add mode for that type.
     */
    void setDrawType(DrawType type);

    /**
     * 设置画笔颜色
     * @param color 颜色
     * @param width 笔锋宽度 3
     */
    void setDrawOption(String color, int width);

    /**
     * 执行清除动作
     */
    void clear();

    /**
     * uploadImage does nothing in DocumentView.
     */
    void uploadImage(String imgUrl);

    /**
     * stepJson is passed through as a quoted string to the page's setData.
     */
    void doodle(String stepJson);

    /**
     * 刷新文档
     * @param hash 对应 stepData[docId]
     * @param opts 只有文档翻页事件才有，其他事件这个参数为空
     */
    void setDoc(String hash, String opts);

    void preSlide();

    void nextSlide();

    /**
     * The page number is passed unchanged to the page, with no range check on this side.
     */
    void gotoSlide(int slide);

    void preStep();

    void nextStep();

    void gotoStep(int step);
}
