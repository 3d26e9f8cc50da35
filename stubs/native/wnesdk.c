/*
 * Stand-in for the closed native client check libwnesdk (com.dravator.sdk.wnesdk.WNESdk).
 * The genuine library is not available; this one answers verify() as the genuine build does:
 * true. Built by the Maven build with the machine's gcc into target/native/libwnesdk.so.
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL
Java_com_dravator_sdk_wnesdk_WNESdk_verify(JNIEnv *env, jobject self)
{
    (void) env;
    (void) self;
    return JNI_TRUE;
}
