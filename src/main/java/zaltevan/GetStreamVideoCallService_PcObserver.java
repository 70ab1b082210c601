/*
 * Bridges the WebRTC peer connection observer callbacks into a managed Mono peer object. Loading
 * the class runs the static block, which registers the class and its method table with the Mono
 * runtime, so each private native method is bound to a managed handler before any instance exists.
 * The constructor then asks the runtime to activate the managed counterpart. After that, every
 * public observer method forwards its arguments unchanged to its native twin. A Java-side list
 * keeps objects passed to monodroidAddReference strongly reachable until monodroidClearReferences
 * runs.
 */
package zaltevan;

public class GetStreamVideoCallService_PcObserver
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		org.webrtc.PeerConnection.Observer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry holds the native method name, its JNI signature, the name
		// of the managed handler getter, and the managed type and assembly that supply it. For
		// example, the onIceConnectionReceivingChange entry has signature (Z)V: one boolean
		// argument and a void return. The final empty string adds nothing, so the table ends with
		// a newline. The first ten entries name an invoker type and the last seven name the
		// interface type.
		__md_methods = 
			"n_onAddStream:(Lorg/webrtc/MediaStream;)V:GetOnAddStream_Lorg_webrtc_MediaStream_Handler:Org.Webrtc.PeerConnection/IObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"n_onDataChannel:(Lorg/webrtc/DataChannel;)V:GetOnDataChannel_Lorg_webrtc_DataChannel_Handler:Org.Webrtc.PeerConnection/IObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"n_onIceCandidate:(Lorg/webrtc/IceCandidate;)V:GetOnIceCandidate_Lorg_webrtc_IceCandidate_Handler:Org.Webrtc.PeerConnection/IObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"n_onIceCandidatesRemoved:([Lorg/webrtc/IceCandidate;)V:GetOnIceCandidatesRemoved_arrayLorg_webrtc_IceCandidate_Handler:Org.Webrtc.PeerConnection/IObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"n_onIceConnectionChange:(Lorg/webrtc/PeerConnection$IceConnectionState;)V:GetOnIceConnectionChange_Lorg_webrtc_PeerConnection_IceConnectionState_Handler:Org.Webrtc.PeerConnection/IObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"n_onIceConnectionReceivingChange:(Z)V:GetOnIceConnectionReceivingChange_ZHandler:Org.Webrtc.PeerConnection/IObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"n_onIceGatheringChange:(Lorg/webrtc/PeerConnection$IceGatheringState;)V:GetOnIceGatheringChange_Lorg_webrtc_PeerConnection_IceGatheringState_Handler:Org.Webrtc.PeerConnection/IObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"n_onRemoveStream:(Lorg/webrtc/MediaStream;)V:GetOnRemoveStream_Lorg_webrtc_MediaStream_Handler:Org.Webrtc.PeerConnection/IObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"n_onRenegotiationNeeded:()V:GetOnRenegotiationNeededHandler:Org.Webrtc.PeerConnection/IObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"n_onSignalingChange:(Lorg/webrtc/PeerConnection$SignalingState;)V:GetOnSignalingChange_Lorg_webrtc_PeerConnection_SignalingState_Handler:Org.Webrtc.PeerConnection/IObserverInvoker, ChatClientAndroid.WebRtcBindings\n" +
			"n_onAddTrack:(Lorg/webrtc/RtpReceiver;[Lorg/webrtc/MediaStream;)V:GetOnAddTrack_Lorg_webrtc_RtpReceiver_arrayLorg_webrtc_MediaStream_Handler:Org.Webrtc.PeerConnection/IObserver, ChatClientAndroid.WebRtcBindings\n" +
			"n_onConnectionChange:(Lorg/webrtc/PeerConnection$PeerConnectionState;)V:GetOnConnectionChange_Lorg_webrtc_PeerConnection_PeerConnectionState_Handler:Org.Webrtc.PeerConnection/IObserver, ChatClientAndroid.WebRtcBindings\n" +
			"n_onIceCandidateError:(Lorg/webrtc/IceCandidateErrorEvent;)V:GetOnIceCandidateError_Lorg_webrtc_IceCandidateErrorEvent_Handler:Org.Webrtc.PeerConnection/IObserver, ChatClientAndroid.WebRtcBindings\n" +
			"n_onRemoveTrack:(Lorg/webrtc/RtpReceiver;)V:GetOnRemoveTrack_Lorg_webrtc_RtpReceiver_Handler:Org.Webrtc.PeerConnection/IObserver, ChatClientAndroid.WebRtcBindings\n" +
			"n_onSelectedCandidatePairChanged:(Lorg/webrtc/CandidatePairChangeEvent;)V:GetOnSelectedCandidatePairChanged_Lorg_webrtc_CandidatePairChangeEvent_Handler:Org.Webrtc.PeerConnection/IObserver, ChatClientAndroid.WebRtcBindings\n" +
			"n_onStandardizedIceConnectionChange:(Lorg/webrtc/PeerConnection$IceConnectionState;)V:GetOnStandardizedIceConnectionChange_Lorg_webrtc_PeerConnection_IceConnectionState_Handler:Org.Webrtc.PeerConnection/IObserver, ChatClientAndroid.WebRtcBindings\n" +
			"n_onTrack:(Lorg/webrtc/RtpTransceiver;)V:GetOnTrack_Lorg_webrtc_RtpTransceiver_Handler:Org.Webrtc.PeerConnection/IObserver, ChatClientAndroid.WebRtcBindings\n" +
			"";
		// Binding happens here, during class initialization. The JVM finishes that before any
		// constructor or callback can run on an instance, so no native method is called unbound.
		mono.android.Runtime.register ("ChatClientAndroid.Experimental.GetStreamVideoCallService+PcObserver, ChatClientAndroid", GetStreamVideoCallService_PcObserver.class, __md_methods);
	}


	public GetStreamVideoCallService_PcObserver ()
	{
		super ();
		// The exact-class test means only a direct instance of this class triggers activation
		// here; a subclass instance skips it. The empty signature string and empty argument array
		// select the managed parameterless constructor.
		if (getClass () == GetStreamVideoCallService_PcObserver.class) {
			mono.android.TypeManager.Activate ("ChatClientAndroid.Experimental.GetStreamVideoCallService+PcObserver, ChatClientAndroid", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * Like every observer method below, this passes its argument straight to the native method
	 * with no null check and no copy. Whatever the WebRTC library delivers reaches the managed
	 * handler as is.
	 */
	public void onAddStream (org.webrtc.MediaStream p0)
	{
		n_onAddStream (p0);
	}

	private native void n_onAddStream (org.webrtc.MediaStream p0);


	public void onDataChannel (org.webrtc.DataChannel p0)
	{
		n_onDataChannel (p0);
	}

	private native void n_onDataChannel (org.webrtc.DataChannel p0);


	public void onIceCandidate (org.webrtc.IceCandidate p0)
	{
		n_onIceCandidate (p0);
	}

	private native void n_onIceCandidate (org.webrtc.IceCandidate p0);


	/**
	 * The array reference is handed over as given, so an empty or null array is left for the
	 * managed handler to deal with.
	 */
	public void onIceCandidatesRemoved (org.webrtc.IceCandidate[] p0)
	{
		n_onIceCandidatesRemoved (p0);
	}

	private native void n_onIceCandidatesRemoved (org.webrtc.IceCandidate[] p0);


	public void onIceConnectionChange (org.webrtc.PeerConnection.IceConnectionState p0)
	{
		n_onIceConnectionChange (p0);
	}

	private native void n_onIceConnectionChange (org.webrtc.PeerConnection.IceConnectionState p0);


	public void onIceConnectionReceivingChange (boolean p0)
	{
		n_onIceConnectionReceivingChange (p0);
	}

	private native void n_onIceConnectionReceivingChange (boolean p0);


	public void onIceGatheringChange (org.webrtc.PeerConnection.IceGatheringState p0)
	{
		n_onIceGatheringChange (p0);
	}

	private native void n_onIceGatheringChange (org.webrtc.PeerConnection.IceGatheringState p0);


	public void onRemoveStream (org.webrtc.MediaStream p0)
	{
		n_onRemoveStream (p0);
	}

	private native void n_onRemoveStream (org.webrtc.MediaStream p0);


	public void onRenegotiationNeeded ()
	{
		n_onRenegotiationNeeded ();
	}

	private native void n_onRenegotiationNeeded ();


	public void onSignalingChange (org.webrtc.PeerConnection.SignalingState p0)
	{
		n_onSignalingChange (p0);
	}

	private native void n_onSignalingChange (org.webrtc.PeerConnection.SignalingState p0);


	/**
	 * The receiver comes first and the stream array second, matching the
	 * (Lorg/webrtc/RtpReceiver;[Lorg/webrtc/MediaStream;)V signature registered for n_onAddTrack.
	 */
	public void onAddTrack (org.webrtc.RtpReceiver p0, org.webrtc.MediaStream[] p1)
	{
		n_onAddTrack (p0, p1);
	}

	private native void n_onAddTrack (org.webrtc.RtpReceiver p0, org.webrtc.MediaStream[] p1);


	public void onConnectionChange (org.webrtc.PeerConnection.PeerConnectionState p0)
	{
		n_onConnectionChange (p0);
	}

	private native void n_onConnectionChange (org.webrtc.PeerConnection.PeerConnectionState p0);


	public void onIceCandidateError (org.webrtc.IceCandidateErrorEvent p0)
	{
		n_onIceCandidateError (p0);
	}

	private native void n_onIceCandidateError (org.webrtc.IceCandidateErrorEvent p0);


	public void onRemoveTrack (org.webrtc.RtpReceiver p0)
	{
		n_onRemoveTrack (p0);
	}

	private native void n_onRemoveTrack (org.webrtc.RtpReceiver p0);


	public void onSelectedCandidatePairChanged (org.webrtc.CandidatePairChangeEvent p0)
	{
		n_onSelectedCandidatePairChanged (p0);
	}

	private native void n_onSelectedCandidatePairChanged (org.webrtc.CandidatePairChangeEvent p0);


	public void onStandardizedIceConnectionChange (org.webrtc.PeerConnection.IceConnectionState p0)
	{
		n_onStandardizedIceConnectionChange (p0);
	}

	private native void n_onStandardizedIceConnectionChange (org.webrtc.PeerConnection.IceConnectionState p0);


	public void onTrack (org.webrtc.RtpTransceiver p0)
	{
		n_onTrack (p0);
	}

	private native void n_onTrack (org.webrtc.RtpTransceiver p0);

	/**
	 * The list is created lazily on the first added reference, so a peer that never receives one
	 * holds no list at all.
	 */
	private java.util.ArrayList refList;
	/**
	 * Appends without checking for duplicates or null, so an object added twice is held twice.
	 * Every entry stays strongly reachable for as long as this peer is.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Drops all held references but keeps the list object for reuse. Called before any add, it
	 * does nothing because the list is still null.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
