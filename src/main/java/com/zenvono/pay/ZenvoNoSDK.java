/*
 * Gives static access to an SDK object that is found at runtime by class name and driven only by
 * reflection. Each public call packs argument types and values into callProxyMethod, which does
 * nothing and returns null while no proxy exists. When no proxy class loads, init prepares Small
 * to load plugins from assets. sdkInit then runs the upgrade step and Small setup and looks up the
 * proxy again before calling its init. The shared static state is the proxy, the debug flag and
 * one ActivityCallbacksImpl whose target is set once the proxy is found.
 */
package com.zenvono.pay;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.zenvono.pay.api.ActivityCallbacks;
import com.zenvono.pay.entity.OrderInfo;
import com.zenvono.pay.inter.ZenvoNoSDKListener;
import com.zenvono.pay.inter.RoleType;
import com.zenvono.pay.inter.WebRefreshListener;

import net.wequick.small.ReflectionUnseal;
import net.wequick.small.Small;
import net.wequick.small.UpgradeManager;
import net.wequick.small.a.a;

public class ZenvoNoSDK {

    // SDK 代理对象，通过反射调用
    private static Object sProxyInstance = null;

    private static String TAG = ZenvoNoSDK.class.getSimpleName();
    /**
     * Holds the flag from the last sdkInit call; the two-argument sdkInit sets it to false.
     */
    public static boolean isRestartApp = false;

    /**
     * 调用此方法进行初始化
     * @param act  Activity
     * @param isRestartApp  是否需要重启应用
     * @param listener      初始化过程的回调监听事件
     */
    public static void sdkInit(final Activity act, boolean isRestartApp, final ZenvoNoSDKListener listener) {
        ZenvoNoSDK.isRestartApp = isRestartApp;
        // isEnablePlugin is true when no proxy class could be loaded, so this branch loads the SDK
        // before calling init.
        if (isEnablePlugin()) {
            // 先更新热更包
            UpgradeManager upgradeManager = new UpgradeManager(act);
            // The upgrade step finishes first, then Small.setUp runs, and only after that
            // completes is the proxy looked up again. If init ran earlier, it would find no proxy
            // and do nothing.
            upgradeManager.a(new UpgradeManager.b() {
                @Override
                public void onFinish() {
                    /**
                     * 调用Small的初始化方法，完成后调用回调
                     */
                    Small.setUp(act, new Small.b() {
                        @Override
                        public void onComplete() {
                            // Must come before _sdkInit, since callProxyMethod drops every call
                            // while sProxyInstance is null.
                            setUpProxyInstance();
                            _sdkInit(act, listener);
                            // Re-sends the stored debug flag, so a setDebugMode call made before
                            // the proxy existed still reaches it.
                            callProxySetDebugMode();
                        }
                    });
                }
            });
        }else {
            _sdkInit(act, listener);
            callProxySetDebugMode();
        }
    }

    /**
     * 调用此方法进行初始化
     * @param activity Activity
     * @param listener 初始化结果通知类
     */
    public static void sdkInit(final Activity activity, final ZenvoNoSDKListener listener) {
        sdkInit(activity, false, listener);
    }

    /**
     * 安锋登陆.
     *
     * @param activity
     */
    public static void login(final Activity activity) {
        // The SDK method is named by a string and its parameters by classes. If no proxy is
        // loaded, the call is skipped without any error.
        Class[] argsType = new Class[]{Activity.class};
        Object[] values = new Object[]{activity};
        callProxyMethod("anfanLogin", argsType, values);
    }

    /**
     * 安锋退出登录.
     *
     * @param activity
     */
    public static void logout(Activity activity) {
        Class[] argsType = new Class[]{Activity.class};
        Object[] values = new Object[]{activity};
        callProxyMethod("anfanLogout", argsType, values);
    }

    /**
     * 进行支付
     *
     * @param activity
     * @param orderInfo
     * @param secretKey
     * @return void
     */
    public static void pay(Activity activity, OrderInfo orderInfo,
                           String secretKey) {
        // The three types listed here must line up, in order, with the three values below.
        Class[] argsType = new Class[]{Activity.class, OrderInfo.class, String.class};
        Object[] values = new Object[]{activity, orderInfo, secretKey};
        callProxyMethod("anFanPay", argsType, values);
    }

    /**
     * 上传角色信息
     *
     * @param activity activity
     * @param kind     角色信息类型
     * @param id       id
     * @param name     name
     * @param level    level
     * @param areaId   areaId
     * @param area     area
     * @return void
     */
    public static void setRoleData(Activity activity, RoleType kind, String id, String name,
                                   int level, String areaId, String area) {

        // 先按不带角色类型的参数上报一次
        Class[] roleArgsType = new Class[]{Activity.class,
                String.class, String.class, int.class, String.class,
                String.class};
        Object[] roleValues = new Object[]{activity, id, name
                , level, areaId, area};
        callProxyMethod("setRoleData", roleArgsType, roleValues);

        // The second report also carries kind, through the seven-parameter setRoleData signature.
        Class[] argsType = new Class[]{Activity.class, RoleType.class, String.class, String.class, int.class, String.class, String.class};
        Object[] values = new Object[]{activity, kind, id, name, level, areaId, area};
        callProxyMethod("setRoleData", argsType, values);
    }

    public static void changeAccount(Activity activity) {
        Class[] argsType = new Class[]{Activity.class};
        Object[] values = new Object[]{activity};
        callProxyMethod("changeAccount", argsType, values);
    }

    /**
     * 获取oaid
     *
     * @return oaid
     */
    public static String getOaid() {
        // Returns null when no proxy is loaded, because casting null to String succeeds.
        return (String) callProxyMethod("getOaid");
    }

    private static Object callProxyMethod(String method) {
        Class[] argsType = new Class[]{};
        Object[] values = new Object[]{};
        return callProxyMethod(method, argsType, values);
    }

    private static Object callProxyMethod(String method, Class[] argsType, Object[] values) {
        // Every call to the SDK goes through here. With no proxy it returns null, which the
        // getters below turn into "", false or a cached value.
        if (sProxyInstance == null) return null;

        return Reflect.invokeMethod(sProxyInstance, method, argsType, values);
    }

    private static boolean isDebugMode = false;

    /**
     * 设置当前是否是测试模式
     *
     * @param mode
     */
    public static void setDebugMode(boolean mode) {
        // Kept locally as well as forwarded, because the proxy may not exist yet.
        isDebugMode = mode;
        callProxySetDebugMode();
    }

    private static void callProxySetDebugMode() {
        Class[] argsType = new Class[]{boolean.class};
        Object[] values = new Object[]{isDebugMode};
        callProxyMethod("setDebugMode", argsType, values);
    }

    private static Object callProxyIsDebugMode() {
        return callProxyMethod("isDebugMode");
    }

    /**
     * 是否为调试模式
     *
     * @return boolean true则为调试模式
     */
    public static boolean isDebugMode() {
        Object result = callProxyIsDebugMode();
        // A value from the proxy overwrites the local flag. Without a proxy, the last value given
        // to setDebugMode is returned, or false by default.
        if (result != null) isDebugMode = (boolean) result;

        return isDebugMode;
    }

    private static void _sdkInit(final Activity activity, final ZenvoNoSDKListener listener) {
        Class[] argsType = new Class[]{Activity.class, ZenvoNoSDKListener.class};
        Object[] values = new Object[]{activity, listener};
        // The listener goes to the proxy's init method. With no proxy nothing is called and the
        // listener never hears back.
        callProxyMethod("init", argsType, values);
    }

    /**
     * @param application 宿主 application
     * @description 插件化初始化
     */
    public static void init(Application application) {
        // Runs before the plugin check, so it happens even when a proxy class is already
        // available.
        ReflectionUnseal.a(application);
        // If a proxy class loads directly, no plugin setup is needed and the method ends here.
        if (!isEnablePlugin()) return;
        // 设置从 assets 加载插件
        Small.setLoadFromAssets(true);
        Small.preSetUp(application);
        // a.a 判断当前是否为主进程
        if (!a.a(application)) {
            // Small.setUp runs here with no completion callback only when a.a(application) is
            // false; otherwise setup is left to sdkInit.
            Small.setUp(application, null);
        }

        Log.d("AF_SDK", "Current process is main process:" + a.a(application));
    }

    // 获取SDK版本号
    public static String getSDKVersion() {
        // A fixed string that does not come from the loaded proxy.
        return "5.7.4";
    }

    /**
     * Created with a null proxy at class load. setUpProxyInstance later hands it the SDK's
     * callbacks through setProxy, so callers can keep this one reference.
     */
    private static ActivityCallbacksImpl sActivityCallbacks = new ActivityCallbacksImpl(null);

    /**
     * 获取安峰SDK每个Activity的生命周期回调接口
     *
     * @return ActivityCallbacks
     */
    public static ActivityCallbacksImpl getActivityCallbacks() {
        return sActivityCallbacks;
    }

    // 启动实名认证注册
    public static void realNameRegister(Activity activity) {
        Class[] argsType = new Class[]{Activity.class};
        Object[] values = new Object[]{activity};
        callProxyMethod("realNameRegister", argsType, values);
    }

    // 防沉迷查询
    public static void preventWallowQuery(Activity activity) {
        Class[] argsType = new Class[]{Activity.class};
        Object[] values = new Object[]{activity};
        callProxyMethod("preventWallowQuery", argsType, values);
    }

    //获取当前SDK使用的openId
    public static String getOpenId() {
        Object result = callProxyMethod("getOpenId");
        // getOpenId and getChannelID turn a missing proxy or a null result into "", unlike
        // getOaid.
        return result == null ? "" : (String) result;
    }

    // 申请重置支付状态
    public static void resetPayStatus(Activity activity) {
        Class[] argsType = new Class[]{Activity.class};
        Object[] values = new Object[]{activity};
        callProxyMethod("resetPayStatus", argsType, values);
    }

    // 自定义事件上报
    public static void customEvent(String remark, int value) {
        callProxyMethod("customEvent", new Class[]{String.class, int.class}, new Object[]{remark, value});
    }

    // 按键事件
    public static void keyAction(String remark, int value) {
        callProxyMethod("keyAction", new Class[]{String.class, int.class}, new Object[]{remark, value});
    }

    // 消耗虚拟币
    public static void consumeVirtualCurrency(int value) {
        callProxyMethod("consumeVirtualCurrency", new Class[]{int.class}, new Object[]{value});
    }

    // 查看用户信息
    public static void viewUserInfo(Activity activity) {
        callProxyMethod("anfanViewUserInfo", new Class[]{Activity.class}, new Object[]{activity});
    }

    // 隐藏切换账户的按钮
    public static void hideChangeAccount(boolean flag) {
        callProxyMethod("hideChangeAccount", new Class[]{boolean.class}, new Object[]{flag});
    }

    // 判断是否登录
    public static boolean isLogin() {
        Object result = callProxyMethod("isLogin");
        // Defaults to false when no proxy is loaded.
        return result == null ? false : (boolean) result;
    }

    // 获取渠道ID
    public static String getChannelID() {
        Object result = callProxyMethod("getChannelID");
        return result == null ? "" : (String) result;
    }

    /**
     * 打开内置模块Activity
     *
     * @param activity 当前Activity上下文
     * @param type     模块类型
     */
    public static void openSDKActivity(Activity activity, int type) {
        callProxyMethod("openSDKActivity", new Class[]{Activity.class, int.class}, new Object[]{activity, type});
    }

    // 没有可用的代理实例时走插件化流程
    private static boolean isEnablePlugin() {
        setUpProxyInstance();

        // As a side effect, it tries to load the proxy. true means none could be loaded and the
        // plugin path must be used.
        return sProxyInstance == null;
    }

    private static void setUpProxyInstance() {
        // Exits at once after the first successful lookup.
        if (sProxyInstance != null) return;
        synchronized (ZenvoNoSDK.class) {
            // FusionSDK is preferred; ZenvoNoPaySDK is tried only when FusionSDK cannot be loaded.
            Class<?> sdkProxy = Reflect.classFrom("com.zenvono.pay.FusionSDK");
            if (sdkProxy == null) {
                sdkProxy = Reflect.classFrom("com.zenvono.pay.ZenvoNoPaySDK");
            }
            // The instance comes from the class's static no-argument getInstance method.
            sProxyInstance = Reflect.invokeStaticMethod(sdkProxy, "getInstance", new Class[]{}, new Object[]{});
            // The proxy either implements ActivityCallbacks itself or supplies one through its
            // getActivityCallbacks method. Either way, the shared sActivityCallbacks is pointed at
            // it.
            if (sProxyInstance instanceof ActivityCallbacks) {
                sActivityCallbacks.setProxy((ActivityCallbacks) sProxyInstance);
            } else {
                sActivityCallbacks.setProxy((ActivityCallbacks) Reflect.invokeMethod(sProxyInstance, "getActivityCallbacks", new Class[]{}, new Object[]{}));
            }
        }
    }

    public static void setWebRefreshListener(WebRefreshListener listener) {
        // The listener is dropped if this is called before the proxy exists.
        callProxyMethod("setWebRefreshListener", new Class[]{WebRefreshListener.class}, new Object[]{listener});
    }
}
