/* Stand-in for the app's native library libMakSekure (the original is not available).
 * MitAdsService returns the base URL of the stand-in ad server: the Java system property
 * "mitads.base.url", else the environment variable MITADS_BASE_URL, else http://127.0.0.1:8089/.
 * The app appends file names such as "getad.php", so the URL ends with '/'. */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_dream_villa_music_player_MitUtils_LoadMakSekure_MitAdsService(JNIEnv *env, jobject self) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                      "(Ljava/lang/String;)Ljava/lang/String;");
    jobject url = (*env)->CallStaticObjectMethod(env, system, getProperty,
                                                 (*env)->NewStringUTF(env, "mitads.base.url"));
    if (url != NULL) return (jstring) url;
    const char *fromEnv = getenv("MITADS_BASE_URL");
    return (*env)->NewStringUTF(env, fromEnv != NULL && *fromEnv ? fromEnv : "http://127.0.0.1:8089/");
}
