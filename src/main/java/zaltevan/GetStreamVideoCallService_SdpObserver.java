/*
 * Relays WebRTC session description results (creation success or failure, and set success or
 * failure) from Java into a managed Mono peer. Class loading registers the four native methods,
 * and the constructor activates the managed counterpart. Each callback forwards its argument
 * unchanged, and a Java-side list keeps added references reachable.
 */
package zaltevan;

public class GetStreamVideoCallService_SdpObserver
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		org.webrtc.SdpObserver
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreateFailure:(Ljava/lang/String;)V:GetOnCreateFailure_Ljava_lang_String_Handler:Org.Webrtc.ISdpObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"n_onCreateSuccess:(Lorg/webrtc/SessionDescription;)V:GetOnCreateSuccess_Lorg_webrtc_SessionDescription_Handler:Org.Webrtc.ISdpObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"n_onSetFailure:(Ljava/lang/String;)V:GetOnSetFailure_Ljava_lang_String_Handler:Org.Webrtc.ISdpObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"n_onSetSuccess:()V:GetOnSetSuccessHandler:Org.Webrtc.ISdpObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"";
		mono.android.Runtime.register ("ChatClientAndroid.Experimental.GetStreamVideoCallService+SdpObserver, ChatClientAndroid", GetStreamVideoCallService_SdpObserver.class, __md_methods);
	}


	public GetStreamVideoCallService_SdpObserver ()
	{
		super ();
		if (getClass () == GetStreamVideoCallService_SdpObserver.class) {
			mono.android.TypeManager.Activate ("ChatClientAndroid.Experimental.GetStreamVideoCallService+SdpObserver, ChatClientAndroid", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * Failure callbacks carry only the error string, which is passed through even if it is null or
	 * empty.
	 */
	public void onCreateFailure (java.lang.String p0)
	{
		n_onCreateFailure (p0);
	}

	private native void n_onCreateFailure (java.lang.String p0);


	public void onCreateSuccess (org.webrtc.SessionDescription p0)
	{
		n_onCreateSuccess (p0);
	}

	private native void n_onCreateSuccess (org.webrtc.SessionDescription p0);


	public void onSetFailure (java.lang.String p0)
	{
		n_onSetFailure (p0);
	}

	private native void n_onSetFailure (java.lang.String p0);


	/**
	 * The signature is ()V: a successful set carries no value, unlike onCreateSuccess, which hands
	 * over the created SessionDescription.
	 */
	public void onSetSuccess ()
	{
		n_onSetSuccess ();
	}

	private native void n_onSetSuccess ();

	/**
	 * The list is created lazily and only ever emptied by clear, so entries build up until
	 * monodroidClearReferences runs.
	 */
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
