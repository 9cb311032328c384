/* Stand-in for the game's C++ library (libcocos2dcpp.so): ControlSound logs its request through
 * android.util.Log and plays no sound. It prints nothing, since surefire reads the test JVM's stdout. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_alvono_ocean_OCActivity_ControlSound(JNIEnv *env, jclass cls, jint opr)
{
	char msg[32];
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	snprintf(msg, sizeof msg, "ControlSound %d", (int) opr);
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, msg));
}
