/*
 * Routes WebRTC capturer callbacks (capture start, capture stop and each captured frame) from Java
 * into a managed Mono peer. The static block registers the three native methods with the runtime
 * when the class loads, and the constructors activate the managed counterpart. Each callback then
 * forwards its argument unchanged, and a Java-side list keeps added references reachable.
 */
package zaltevan;

public class GetStreamVideoCallService_RotationNormalizingCapturerObserver
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		org.webrtc.CapturerObserver
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCapturerStarted:(Z)V:GetOnCapturerStarted_ZHandler:Org.Webrtc.ICapturerObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"n_onCapturerStopped:()V:GetOnCapturerStoppedHandler:Org.Webrtc.ICapturerObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"n_onFrameCaptured:(Lorg/webrtc/VideoFrame;)V:GetOnFrameCaptured_Lorg_webrtc_VideoFrame_Handler:Org.Webrtc.ICapturerObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"";
		mono.android.Runtime.register ("ChatClientAndroid.Experimental.GetStreamVideoCallService+RotationNormalizingCapturerObserver, ChatClientAndroid", GetStreamVideoCallService_RotationNormalizingCapturerObserver.class, __md_methods);
	}


	public GetStreamVideoCallService_RotationNormalizingCapturerObserver ()
	{
		super ();
		if (getClass () == GetStreamVideoCallService_RotationNormalizingCapturerObserver.class) {
			mono.android.TypeManager.Activate ("ChatClientAndroid.Experimental.GetStreamVideoCallService+RotationNormalizingCapturerObserver, ChatClientAndroid", "", this, new java.lang.Object[] {  });
		}
	}

	/**
	 * The given observer is passed to activation together with its managed parameter type, so the
	 * runtime picks the managed constructor that takes one such observer. As with the no-argument
	 * form, a subclass instance skips activation here.
	 */
	public GetStreamVideoCallService_RotationNormalizingCapturerObserver (org.webrtc.CapturerObserver p0)
	{
		super ();
		if (getClass () == GetStreamVideoCallService_RotationNormalizingCapturerObserver.class) {
			mono.android.TypeManager.Activate ("ChatClientAndroid.Experimental.GetStreamVideoCallService+RotationNormalizingCapturerObserver, ChatClientAndroid", "Org.Webrtc.ICapturerObserver, ChatClientAndroid.WebRtcBindings", this, new java.lang.Object[] { p0 });
		}
	}


	public void onCapturerStarted (boolean p0)
	{
		n_onCapturerStarted (p0);
	}

	private native void n_onCapturerStarted (boolean p0);


	public void onCapturerStopped ()
	{
		n_onCapturerStopped ();
	}

	private native void n_onCapturerStopped ();


	/**
	 * Called once per frame. The frame reference goes straight to the native handler, and nothing
	 * on this side retains or releases it.
	 */
	public void onFrameCaptured (org.webrtc.VideoFrame p0)
	{
		n_onFrameCaptured (p0);
	}

	private native void n_onFrameCaptured (org.webrtc.VideoFrame p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
