/* Stand-in for the Mono for Android runtime, which can't run on a desktop JVM: one C function for each
   shape of native method, handing the instance and its arguments to mono.android.Runtime.dispatch. */
#include <jni.h>

static void dispatch (JNIEnv *env, jobject self, int count, jobject a, jobject b)
{
	jclass runtime = (*env)->FindClass (env, "mono/android/Runtime");
	jobjectArray arguments = (*env)->NewObjectArray (env, count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	if (count > 0)
		(*env)->SetObjectArrayElement (env, arguments, 0, a);
	if (count > 1)
		(*env)->SetObjectArrayElement (env, arguments, 1, b);
	(*env)->CallStaticVoidMethod (env, runtime, (*env)->GetStaticMethodID (env, runtime, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)V"), self, arguments);
}

static void none (JNIEnv *env, jobject self)
{
	dispatch (env, self, 0, NULL, NULL);
}

static void flag (JNIEnv *env, jobject self, jboolean value)
{
	jclass type = (*env)->FindClass (env, "java/lang/Boolean");
	dispatch (env, self, 1, (*env)->CallStaticObjectMethod (env, type, (*env)->GetStaticMethodID (env, type, "valueOf", "(Z)Ljava/lang/Boolean;"), value), NULL);
}

static void one (JNIEnv *env, jobject self, jobject a)
{
	dispatch (env, self, 1, a, NULL);
}

static void two (JNIEnv *env, jobject self, jobject a, jobject b)
{
	dispatch (env, self, 2, a, b);
}

static void *shapes[] = { none, flag, one, two };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass runtime, jclass type, jstring name, jstring signature, jint shape)
{
	JNINativeMethod method = { (char *) (*env)->GetStringUTFChars (env, name, NULL), (char *) (*env)->GetStringUTFChars (env, signature, NULL), shapes[shape] };
	(*env)->RegisterNatives (env, type, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}
