/*
 * Stand-in for the native media library ffmpeg_small that com.zenvatix.mediaengine.Player and
 * Streamer load (a media engine, not rebuilt). It encodes, decodes and sends nothing: opening
 * succeeds for a non-empty target, the bitrate reads back as the one the stream was opened with,
 * and getFilter decodes nothing, whatever its input: it returns the one neutral filter (code
 * ORIGINAL, no shader lines).
 */
#include <jni.h>

static jint stream_bitrate;

static jint opened(JNIEnv *env, jstring target) {
    return (target != NULL && (*env)->GetStringUTFLength(env, target) > 0) ? 0 : -1;
}

JNIEXPORT jint JNICALL Java_com_zenvatix_mediaengine_Player_ffOpen(JNIEnv *env, jobject self, jstring filename) {
    return opened(env, filename);
}

JNIEXPORT void JNICALL Java_com_zenvatix_mediaengine_Player_ffStop(JNIEnv *env, jobject self) {}
JNIEXPORT void JNICALL Java_com_zenvatix_mediaengine_Player_ffPause(JNIEnv *env, jobject self) {}
JNIEXPORT void JNICALL Java_com_zenvatix_mediaengine_Player_ffPlay(JNIEnv *env, jobject self) {}
JNIEXPORT void JNICALL Java_com_zenvatix_mediaengine_Player_ffClose(JNIEnv *env, jobject self) {}

JNIEXPORT void JNICALL Java_com_zenvatix_mediaengine_Streamer_configStream(JNIEnv *env, jobject self,
        jint width, jint height, jint rotation, jint denoise) {}

JNIEXPORT void JNICALL Java_com_zenvatix_mediaengine_Streamer_closeStream(JNIEnv *env, jobject self) {
    stream_bitrate = 0;
}

JNIEXPORT jint JNICALL Java_com_zenvatix_mediaengine_Streamer_openStream(JNIEnv *env, jobject self, jstring url,
        jint fps, jint bitrate, jint isRtmp, jint width, jint height, jint camWidth, jint camHeight, jint rotation,
        jint rgb, jint denoise) {
    jint result = opened(env, url);
    if (result == 0) {
        stream_bitrate = bitrate;
    }
    return result;
}

JNIEXPORT jstring JNICALL Java_com_zenvatix_mediaengine_Streamer_getFilter(JNIEnv *env, jclass cls, jbyteArray data) {
    return (*env)->NewStringUTF(env, "ORIGINAL\n\n");
}

JNIEXPORT void JNICALL Java_com_zenvatix_mediaengine_Streamer_addAudio(JNIEnv *env, jobject self, jbyteArray data) {}
JNIEXPORT void JNICALL Java_com_zenvatix_mediaengine_Streamer_addFrame(JNIEnv *env, jobject self, jbyteArray data) {}
JNIEXPORT void JNICALL Java_com_zenvatix_mediaengine_Streamer_addFrameRGB(JNIEnv *env, jobject self, jbyteArray data) {}

JNIEXPORT jint JNICALL Java_com_zenvatix_mediaengine_Streamer_pmeGetBitrate(JNIEnv *env, jobject self) {
    return stream_bitrate;
}

JNIEXPORT void JNICALL Java_com_zenvatix_mediaengine_Streamer_pmeConfigARS(JNIEnv *env, jobject self,
        jint num, jint den, jint sub) {}
