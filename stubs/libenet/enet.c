/* Stand-in for the client library's native library "enet": each of the first commit's static
 * natives X.m(args) calls the Java static XImpl.m(args) of the same signature. */
#include <jni.h>
#include <stdarg.h>

#define PKG "net/grandcentrix/libenet/"
#define L(name) "L" PKG name ";"

static jobject forward(JNIEnv *env, const char *impl, const char *name, const char *sig, ...)
{
    jclass cls = (*env)->FindClass(env, impl);
    if (cls == NULL) {
        return NULL;
    }
    jmethodID method = (*env)->GetStaticMethodID(env, cls, name, sig);
    if (method == NULL) {
        (*env)->DeleteLocalRef(env, cls);
        return NULL;
    }
    va_list args;
    va_start(args, sig);
    jobject result = (*env)->CallStaticObjectMethodV(env, cls, method, args);
    va_end(args);
    (*env)->DeleteLocalRef(env, cls);
    return result;
}

JNIEXPORT jobject JNICALL Java_net_grandcentrix_libenet_LibEnet_create(JNIEnv *env, jclass cls,
        jstring appId, jobject rpcClient, jobject secureStorageClient, jobject eventListenerClient,
        jobject errorListenerClient, jobject loggingClient, jobject standardScenes,
        jobject clientInfo)
{
    return forward(env, PKG "LibEnetImpl", "create",
            "(Ljava/lang/String;" L("RpcClient") L("SecureStorageClient") L("EventListenerClient")
            L("ErrorListenerClient") L("LoggingClient") "Ljava/util/ArrayList;" L("ClientInfo") ")"
            L("LibEnet"),
            appId, rpcClient, secureStorageClient, eventListenerClient, errorListenerClient,
            loggingClient, standardScenes, clientInfo);
}

JNIEXPORT jobject JNICALL Java_net_grandcentrix_libenet_CreateAccountFacade_createCreateAccountFacade(
        JNIEnv *env, jclass cls)
{
    return forward(env, PKG "CreateAccountFacadeImpl", "createCreateAccountFacade",
            "()" L("CreateAccountFacade"));
}

JNIEXPORT jobject JNICALL Java_net_grandcentrix_libenet_MovementSensor_createMovementSensorFromDevice(
        JNIEnv *env, jclass cls, jobject device)
{
    return forward(env, PKG "MovementSensorImpl", "createMovementSensorFromDevice",
            "(" L("Device") ")" L("MovementSensor"), device);
}

JNIEXPORT jobject JNICALL Java_net_grandcentrix_libenet_RockerSwitch_createRockerSwitchFromDevice(
        JNIEnv *env, jclass cls, jobject device)
{
    return forward(env, PKG "RockerSwitchImpl", "createRockerSwitchFromDevice",
            "(" L("Device") ")" L("RockerSwitch"), device);
}

JNIEXPORT jobject JNICALL Java_net_grandcentrix_libenet_Scene_create(JNIEnv *env, jclass cls)
{
    return forward(env, PKG "SceneImpl", "create", "()" L("Scene"));
}

JNIEXPORT jobject JNICALL Java_net_grandcentrix_libenet_Scene_createFromAutoObject(JNIEnv *env,
        jclass cls, jobject object)
{
    return forward(env, PKG "SceneImpl", "createFromAutoObject",
            "(" L("AutomationObject") ")" L("Scene"), object);
}

JNIEXPORT jobject JNICALL Java_net_grandcentrix_libenet_Scene_executeFromAutoObject(JNIEnv *env,
        jclass cls, jobject object)
{
    return forward(env, PKG "SceneImpl", "executeFromAutoObject",
            "(" L("AutomationObject") ")" L("Result"), object);
}

JNIEXPORT jobject JNICALL Java_net_grandcentrix_libenet_SceneAction_create(JNIEnv *env, jclass cls,
        jobject object)
{
    return forward(env, PKG "SceneActionImpl", "create",
            "(" L("AutomationObject") ")" L("SceneAction"), object);
}

JNIEXPORT jobject JNICALL Java_net_grandcentrix_libenet_Conjunction_create(JNIEnv *env, jclass cls)
{
    return forward(env, PKG "ConjunctionImpl", "create", "()" L("Conjunction"));
}

JNIEXPORT jobject JNICALL Java_net_grandcentrix_libenet_Conjunction_createFromAutoObject(
        JNIEnv *env, jclass cls, jobject object)
{
    return forward(env, PKG "ConjunctionImpl", "createFromAutoObject",
            "(" L("AutomationObject") ")" L("Conjunction"), object);
}
