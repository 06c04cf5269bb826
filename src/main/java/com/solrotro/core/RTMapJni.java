package com.solrotro.core;

import com.solrotro.core.callback.RTMapAdpterCallBack;
import com.solrotro.core.define.RTMapModel;
import com.solrotro.core.define.RTMapPointF;
import com.solrotro.core.define.RTMapRectF;
import com.solrotro.core.define.RTMapState;

/**
 * 图编引擎扩展
 */
public abstract class RTMapJni {


    /**
     * 隐藏/显示文本
     *
     * @param engine 地图引擎
     * @param means  隐藏/显示
     */
    public native void nativeShowLabelsAllow(long engine, boolean means);

    /**
     * 图标、文本优先级
     *
     * @param engine 地图引擎
     * @param means  图标、文本优先级
     */
    public native void nativeShowLabelsIconFirst(long engine, boolean means);

    /*
	 *初始化
	 */
    public native void nativeInit(long engine, String appCode, int width, int height, float scale, long context);

    /*
     * 创建地图引擎
	 */
    public native long nativeCreateMapEngine();

    /*
	 *地图引擎销毁
	 */
    public native void nativeDestoryMapEngine(long engine);

    /*
	 *加载场景
	 */
    public native boolean nativeLoadScene(long engine, String scenePak);

    /*
     *加载场景From Json
     */
    public native boolean nativeLoadSceneFromJson(long engine, String jsonPath);


    /*
	 *获取场景数据版本
	 */
    public native int nativeGetSceneDataVersion(long engine, String scenePak);

    /*
	 *地图绘制事件
	 */
    public native long nativeDrawMapFrame(long engine);

    /*
     *调整地图绘制区域尺寸
     */
    public native long nativeResizeMapFrame(long engine, int left, int top, int width, int height);

    /*
	 *获取建楼转角角度
	 */
    public native float nativeBuildingTowardsAngle(long engine);

    /*
	 *加载地图样式
	 */
    public native boolean nativeLoadStyle(long engine, String stylePak);

    /**
     * 获取地图状态
     *
     * @param engine 地图引擎句柄
     * @return 地图状态
     */
    public native RTMapState nativeMapState(long engine);

    /**
     * 设置是否禁用平移功能
     *
     * @param engine 地图引擎句柄
     * @param means  true 可移动,false 禁用
     */
    public native void nativeSetMoveEnable(long engine, boolean means);


    /**
     * 拾取地图最近物体
     *
     * @param engine 地图引擎句柄
     * @param x      屏幕x坐标
     * @param y      屏幕y坐标
     * @return 拾取到的场景物体
     */
    public native RTMapModel nativePickup(long engine, float x, float y);


    /**
     * 开启/禁用拾取
     *
     * @param engine       地图引擎句柄
     * @param allow        YES 开启/NO 禁用
     * @param allowPolygon 是否拾取多边形
     */
    public native void nativeSetPickupEnable(long engine, boolean allow, boolean allowPolygon);

    /**
     * 判断是否点在多边形
     *
     * @param engine  地图引擎句柄
     * @param x       屏幕x坐标
     * @param y       屏幕y坐标
     * @param enclose 多边形数组
     * @return 是否点在多边形
     */
    public native boolean nativeIsPointInPolygon(long engine, float x, float y, RTMapPointF enclose[]);

    /**
     * 点是否在围栏内
     *
     * @param engine    地图引擎句柄
     * @param x         屏幕x坐标
     * @param y         屏幕y坐标
     * @param enclosure 围栏句柄
     */
    public native boolean nativeIsPointInEnclosure(long engine, float x, float y, long enclosure);

    /**
     * 线段样式设置
     *
     * @param engine   地图引擎句柄
     * @param handler  线段句柄
     * @param iColorID 第几路线
     * @param style    0虚线，1实线，2渐变
     * @param begin    渐变起始点id
     * @param end      渐变结束点id
     */
    public native void nativeSetOverlayLineSegmentStyle(long engine, long handler, int iColorID, int style, int begin, int end);

    /**
     * 线段的设置
     *
     * @param engine   地图引擎句柄
     * @param handler  线段句柄
     * @param iColorID 第几路线
     * @param R        r
     * @param G        g
     * @param B        b
     * @param Alpha    alpha
     */
    public native void nativeSetOverlayLineColor(long engine, long handler, int iColorID, float R, float G, float B, float Alpha);

    /**
     * 添加线条 ，目前只支持，由点位组成的线条
     *
     * @param engine   地图引擎句柄
     * @param coords   coords  线段的点位数组
     * @param count    count   点位数量
     * @param color    red     红色
     * @param green    green   绿色
     * @param blue     blue    蓝色
     * @param alpha    alpha   透明度
     * @param lineType lineType 线段类型
     */
    public native long nativeAddOverlayLine(long engine, RTMapPointF coords[],
                                            int count, float color, float green,
                                            float blue, float alpha, float lineType);

    /**
     * 多边形覆盖物的设置
     *
     * @param engine    地图引擎句柄
     * @param enclosure 多边形句柄
     * @param r         r
     * @param g         g
     * @param b         b
     * @param a         a
     * @param Br        Br边框颜色
     * @param Bg        Bg边框颜色
     * @param Bb        Bb边框颜色
     * @param Ba        Ba边框颜色
     */
    public native void nativeSetOverlayEnclosureColor(long engine, long enclosure, float r, float g, float b, float a, float Br, float Bg, float Bb, float Ba);

    /**
     * 添加多边形
     *
     * @param engine        地图引擎句柄
     * @param evclType      0 圆形，1多边形
     * @param center        中心点
     * @param radius        类型为圆形时，半径
     * @param boundaryArray 边界点位数组
     * @param lineinterval  边框线宽
     * @param r             r
     * @param g             g
     * @param b             b
     * @param a             a
     * @param Br            Br线框颜色
     * @param Bg            Bg线框颜色
     * @param Bb            Bb线框颜色
     * @param Ba            Ba线框颜色
     */
    public native long nativeAddOverlayEnclosure(long engine, int evclType, RTMapPointF center, float radius, RTMapPointF boundaryArray[], float lineinterval, float r, float g, float b, float a, float Br, float Bg, float Bb, float Ba);

    /**
     * 删除多边形
     *
     * @param engine    地图引擎句柄
     * @param enclosure 多边形句柄
     */
    public native void nativeRemoveOverlayEnclosure(long engine, long enclosure);

    /**
     * 添加标注
     *
     * @param engine      地图引擎句柄
     * @param image       iamge标注的图标
     * @param icon        icon        标注图标
     * @param imageLength imageLength 图标长度
     * @param imageWidth  imageWidth  图标宽度
     * @param text        text        标注文本
     * @param textLength  textLength  标注文本长度
     * @param textSize    textSize    标注文本大小
     * @param xyzLocation x,y,z      标注世界坐标
     * @param xy          xy          标注偏移值
     * @param wh          wh          标注wh宽度高度值
     */
    public native long nativeAddOverlayLabel(long engine, String image, byte[] icon,
                                             int imageLength, int imageWidth,
                                             byte[] text, int textLength,
                                             int textSize, RTMapPointF xyzLocation,
                                             RTMapPointF xy, RTMapPointF wh);

    /**
     * 删除标注
     *
     * @param engine 地图引擎句柄
     * @param label  label 标注句柄
     */
    public native void nativeRemoveOverlayLabel(long engine, long label);

    /**
     * 删除线段
     *
     * @param engine  地图引擎句柄
     * @param hander  线段句柄
     * @param lineNum 删除线段属于多少条路线,0为单望线，1为双向线，通常使用0删除
     */
    public native void nativeRemoveOverlayLine(long engine, long hander, int lineNum);

    /**
     * 改变标注位置
     *
     * @param engine      地图引擎句柄
     * @param handler     标注句柄
     * @param x           x
     * @param y           y
     * @param z           z
     * @param duration    duration 移动动画时间(0 ≤ duration)
     */
    public native void nativeSetOverlayLabelPosition(long engine, long handler, float x, float y, float z, int duration);


    /**
     * 标注旋转
     *
     * @param engine     地图引擎句柄
     * @param handler    标注句柄
     * @param rotation   rotation 旋转角度
     * @param duration   duration 旋转动画时间(0 ≤ duration)
     */
    public native void nativeSetOverlayLabelRotate(long engine, long handler, float rotation, int duration);

    /**
     * 标注缩放
     *
     * @param engine     地图引擎句柄
     * @param handler    标注句柄
     * @param scale      Scaling scale 缩放比例
     * @param duration   duration       缩放动画时间(0 ≤ duration)
     */
    public native void nativeSetOverlayLabelScale(long engine, long handler, float scale, int duration);

    /**
     * 改变标注图片或文字图片属性
     *
     * @param engine         地图引擎句柄
     * @param handler        标注句柄
     * @param imageProperty  图标属性 image 图片属性
     * @param imageData      图标源
     * @param imageLength    图标源长度
     * @param imageWidth     图标源宽度
     * @param textX          X 方向偏移值
     * @param textY          Y 方向偏移值
     * @param duration       动画时间 (0 ≤ duration)
     */
    public native void nativeSetOverlayLabelImage(long engine, long handler, String imageProperty,
                                           byte[] imageData, int imageLength, int imageWidth, float textX, float textY, int duration);

    /**
     * 使地图点位适配屏幕矩形区域
     *
     * @param engine 地图引擎句柄
     */
    public native void nativeOverallViewMapPointsInScreenRect(long engine, RTMapPointF rtmapPointFs[], float leftTopX, float leftTopY, float bottomRightX, float bottomRightY, int zoomlength);

    /**
     * 获取场景模型
     *
     * @param engine 地图引擎句柄
     */
    public native RTMapModel[] nativeGetModels(long engine);

    /**
     * 地图自适应当前楼层
     *
     * @param engine 地图引擎句柄
     */
    public native void nativeOverallView(long engine);

    /**
     * 停止平移事件
     *
     * @param engine 地图引擎句柄
     */
    public native void nativeStopTranslationFly(long engine);

    /**
     * 屏幕坐标转地图坐标
     *
     * @param engine 地图引擎句柄
     */
    public native RTMapPointF nativeConvertScreenToMap(long engine, float touchX, float touchY);


    /**
     * 地图坐标转屏幕坐标
     *
     * @param engine 地图引擎句柄
     */
    public native RTMapPointF nativeConvertMapToScreen(long engine, float touchX, float touchY,float z);

    /**
     * 平移event
     *
     * @param engine 地图引擎句柄
     */
    public native void nativeTranslationFly(long engine, float dx, float dy, float dz, float duration);

    /**
     * 地图绕中心点旋转
     *
     * @param engine 地图引擎句柄
     * @param rad    旋转弧度
     */
    public native void nativeRotate(long engine, float ax, float ay, float rad, int duration);

    /**
     * 地图在坐标点(x,y)上旋转
     *
     * @param engine 地图引擎句柄
     * @param dx     X轴坐标
     * @param dy     Y轴坐标
     * @param rad    旋转弧度
     */
    public native void nativeRotateTo(long engine, float dx, float dy, float rad, int duration);

    /**
     * 禁用地图旋转
     *
     * @param engine 地图引擎句柄
     */
    public native void nativeMapLockRotate(long engine);

    /**
     * 解除禁用地图旋转操作
     *
     * @param engine 地图引擎句柄
     */
    public native void nativeMapUnlockRotate(long engine);

    /**
     * 禁用地图仰角操作
     *
     * @param engine 地图引擎句柄
     */
    public native void nativeMapLockPitch(long engine);

    /**
     * 解除禁用地图仰角操作
     *
     * @param engine 地图引擎句柄
     */
    public native void nativeMapUnlockPitch(long engine);

    /**
     * 地图缩放
     *
     * @param engine 地图引擎句柄
     * @param scale  缩放比例
     */
    public native void nativeZoom(long engine, float scale, int duration);

    /**
     * 获取当前地图缩放级别
     *
     * @param engine 地图引擎句柄
     */
    public native float nativeZoomLevel(long engine);

    /**
     * 设置地图缩放级别
     *
     * @param engine     地图引擎句柄
     * @param fZoomLevel 缩放级别
     */
    public native void nativeSetZoomLevel(long engine, float fZoomLevel, int duration);

    /**
     * 开启/禁用地图缩放
     *
     * @param engine 地图引擎句柄
     * @param allow  YES 可缩放
     */
    public native void nativeSetZoomEnable(long engine, boolean allow);

    /**
     * 开启/禁用地图旋转
     *
     * @param engine 地图引擎句柄
     * @param allow  YES 可旋转
     */
    public native void nativeSetRotateEnable(long engine, boolean allow);

    /**
     * 开启/禁用地图俯仰
     *
     * @param engine 地图引擎句柄
     * @param allow  YES 可俯仰
     */
    public native void nativeSetPitchEnable(long engine, boolean allow);

    /**
     * 开启/禁用楼层切换手势
     *
     * @param engine  地图引擎句柄
     * @param view    视图
     * @param enabled YES 开启/NO 禁用
     */
    public native void nativeSetGestureEnable(long engine, int view, boolean enabled);

    /**
     * 获取楼层切换手势的开启状态
     *
     * @param engine 地图引擎句柄
     * @param view   视图
     */
    public native boolean nativeGetGestureEnable(long engine, int view);

    /**
     * 获取当前楼层边界
     *
     * @param engine 地图引擎句柄
     */
    public native RTMapRectF nativeFloorBound(long engine);

    /**
     * 地图围绕坐标点(XY)运动，相对于屏幕(0,0)点运动
     *
     * @param engine 地图引擎句柄
     * @param deltaX X轴偏移值
     * @param deltaY Y轴偏移值
     */
    public native void nativeMoveToXY(long engine, float deltaX, float deltaY, int duration);

    /**
     * 地图运动，相对于当前坐标系(x,y,z)*scale
     *
     * @param engine 地图引擎句柄
     * @param deltaX X轴偏移值
     * @param deltaY Y轴偏移值
     */
    public native void nativeMove(long engine, float deltaX, float deltaY, float deltaZ, int duration);


    /**
     * 地图围绕坐标点(XYZ)运动，相对于屏幕(0,0)点运动
     *
     * @param engine 地图引擎句柄
     * @param deltaX X轴偏移值
     * @param deltaY Y轴偏移值
     * @param deltaZ Z轴偏移值
     */
    public native void nativeMoveToXYZ(long engine, float deltaX, float deltaY, float deltaZ, int duration);

    /**
     * 地图俯仰
     *
     * @param engine     地图引擎句柄
     */
    public native void nativePitch(long engine, float fScale, int nDeriction);

    /**
     * 设置地图俯仰
     *
     * @param engine    地图引擎句柄
     */
    public native void nativePitchTo(long engine, float scaleZoom, int duration);

    /**
     * Returns a long, the same type that every native method here takes as its engine argument.
     */
    public abstract long getMapInstance();

    public abstract void initMap(RTMapAdpterCallBack callBack);

    public abstract void shot();
}
