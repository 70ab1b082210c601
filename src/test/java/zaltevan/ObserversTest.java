/*
 * Checks that the three GetStreamVideoCallService observer classes hand every callback to their
 * managed peer. Each test calls the observer's public methods by name through reflection, then
 * reads the Peer that TypeManager.Activate recorded for the instance and the Call entries that
 * Runtime.dispatch appended to it, in order. Calls are compared by handler name, argument count
 * and argument identity. The capturer test also checks the managed type and constructor signature
 * the wrapping observer was activated with. The last test checks that subclasses never get a peer,
 * and that monodroidAddReference keeps an object reachable until monodroidClearReferences.
 */
package zaltevan;

import static org.junit.Assert.*;

public class ObserversTest
{
	/** Makes each call {name, arguments...} on observer, then checks that each reached its peer, in order, under its own handler with the same arguments. */
	static void assertReachPeer (java.lang.Object observer, java.lang.Object[]... calls) throws Exception
	{
		// Every public method with that name is invoked, so two overloads of one name would both
		// run and leave two Calls, which the size check below rejects; arguments that fit no
		// parameter make invoke throw.
		for (java.lang.Object[] call : calls)
			for (java.lang.reflect.Method m : observer.getClass ().getMethods ())
				if (m.getName ().equals (call [0]))
					m.invoke (observer, java.util.Arrays.copyOfRange (call, 1, call.length));
		java.util.List<mono.android.TypeManager.Call> reached = mono.android.TypeManager.peer (observer).calls ();
		// Exactly one Call per invocation, so a callback that reached its peer twice or not at all
		// fails here, before handlers are compared.
		assertEquals (calls.length, reached.size ());
		for (int i = 0; i < calls.length; i++) {
			java.lang.String name = (java.lang.String) calls [i][0];
			java.lang.String handler = reached.get (i).handler ();
			// For "onSetSuccess" the pattern is "GetOnSetSuccess(_.*)?Handler:.*", which accepts
			// "GetOnSetSuccessHandler:..." and suffixed forms such as
			// "GetOnSetSuccess_Handler:..." but not the handler of another callback.
			assertTrue (name + " reached " + handler, handler.matches ("Get" + java.lang.Character.toUpperCase (name.charAt (0)) + name.substring (1) + "(_.*)?Handler:.*"));
			assertEquals (calls [i].length - 1, reached.get (i).arguments ().size ());
			for (int j = 1; j < calls [i].length; j++)
				assertSame (name, calls [i][j], reached.get (i).arguments ().get (j - 1));
		}
	}

	@org.junit.Test
	public void pcObserverCallbacksReachPeer () throws Exception
	{
		// Arguments are sdpMid, sdpMLineIndex and the candidate line; the two candidates are
		// reused below in onIceCandidatesRemoved.
		org.webrtc.IceCandidate audio = new org.webrtc.IceCandidate ("0", 0, "candidate:1 1 udp 2122260223 192.0.2.1 50000 typ host");
		org.webrtc.IceCandidate video = new org.webrtc.IceCandidate ("1", 1, "candidate:2 1 udp 2122260223 192.0.2.1 50002 typ host");
		org.webrtc.MediaStream stream = new org.webrtc.MediaStream (1);
		// Covers each PcObserver callback once; types awkward to build are Mockito mocks, and the
		// last entry checks that a null argument still reaches the peer.
		assertReachPeer (new GetStreamVideoCallService_PcObserver (),
			new java.lang.Object[] { "onSignalingChange", org.webrtc.PeerConnection.SignalingState.HAVE_LOCAL_OFFER },
			new java.lang.Object[] { "onIceGatheringChange", org.webrtc.PeerConnection.IceGatheringState.GATHERING },
			new java.lang.Object[] { "onIceCandidate", audio },
			new java.lang.Object[] { "onIceCandidateError", new org.webrtc.IceCandidateErrorEvent ("192.0.2.1", 50000, "stun:192.0.2.9:3478", 701, "unreachable") },
			new java.lang.Object[] { "onIceCandidatesRemoved", new org.webrtc.IceCandidate[] { audio, video } },
			new java.lang.Object[] { "onIceConnectionChange", org.webrtc.PeerConnection.IceConnectionState.CHECKING },
			new java.lang.Object[] { "onStandardizedIceConnectionChange", org.webrtc.PeerConnection.IceConnectionState.CONNECTED },
			new java.lang.Object[] { "onConnectionChange", org.webrtc.PeerConnection.PeerConnectionState.CONNECTED },
			new java.lang.Object[] { "onIceConnectionReceivingChange", false },
			new java.lang.Object[] { "onSelectedCandidatePairChanged", org.mockito.Mockito.mock (org.webrtc.CandidatePairChangeEvent.class) },
			new java.lang.Object[] { "onAddStream", stream },
			new java.lang.Object[] { "onAddTrack", org.mockito.Mockito.mock (org.webrtc.RtpReceiver.class), new org.webrtc.MediaStream[] { stream } },
			new java.lang.Object[] { "onTrack", org.mockito.Mockito.mock (org.webrtc.RtpTransceiver.class) },
			new java.lang.Object[] { "onDataChannel", new org.webrtc.DataChannel (2) },
			new java.lang.Object[] { "onRenegotiationNeeded" },
			new java.lang.Object[] { "onRemoveTrack", org.mockito.Mockito.mock (org.webrtc.RtpReceiver.class) },
			new java.lang.Object[] { "onRemoveStream", null });
	}

	@org.junit.Test
	public void sdpObserverCallbacksReachPeer () throws Exception
	{
		// A minimal one-line SDP is enough, since only the identity of the description object is
		// checked.
		org.webrtc.SessionDescription offer = new org.webrtc.SessionDescription (org.webrtc.SessionDescription.Type.OFFER, "v=0\r\n");
		assertReachPeer (new GetStreamVideoCallService_SdpObserver (),
			new java.lang.Object[] { "onCreateSuccess", offer },
			new java.lang.Object[] { "onSetSuccess" },
			new java.lang.Object[] { "onCreateFailure", "no codecs" },
			new java.lang.Object[] { "onSetFailure", "wrong state" });
	}

	@org.junit.Test
	public void capturerObserverIsActivatedWithItsInnerObserverAndPassesFramesOn () throws Exception
	{
		// Built with the no-argument constructor, so its own peer must have no parameter types or
		// arguments, as checked below.
		GetStreamVideoCallService_RotationNormalizingCapturerObserver inner = new GetStreamVideoCallService_RotationNormalizingCapturerObserver ();
		GetStreamVideoCallService_RotationNormalizingCapturerObserver observer = new GetStreamVideoCallService_RotationNormalizingCapturerObserver (inner);
		mono.android.TypeManager.Peer peer = mono.android.TypeManager.peer (observer);
		assertEquals ("ChatClientAndroid.Experimental.GetStreamVideoCallService+RotationNormalizingCapturerObserver, ChatClientAndroid", peer.type ());
		// One constructor parameter type, so the managed constructor taking an ICapturerObserver
		// is the one that was activated.
		assertEquals (java.util.List.of ("Org.Webrtc.ICapturerObserver, ChatClientAndroid.WebRtcBindings"), peer.parameterTypes ());
		assertSame (inner, peer.arguments ().get (0));
		assertEquals (java.util.List.of (), mono.android.TypeManager.peer (inner).parameterTypes ());
		assertEquals (java.util.List.of (), mono.android.TypeManager.peer (inner).arguments ());
		// Frames with rotations 90 and 0 must each arrive as their own Call, in the order sent.
		assertReachPeer (observer,
			new java.lang.Object[] { "onCapturerStarted", true },
			new java.lang.Object[] { "onFrameCaptured", frame (90) },
			new java.lang.Object[] { "onFrameCaptured", frame (0) },
			new java.lang.Object[] { "onCapturerStopped" });
	}

	static org.webrtc.VideoFrame frame (int rotation)
	{
		// A 2x2 I420 buffer: Y plane of 4 bytes with stride 2, and U and V planes of 1 byte with
		// stride 1, since chroma is halved in both directions; there is no release callback and
		// the timestamp is 0.
		return new org.webrtc.VideoFrame (org.webrtc.JavaI420Buffer.wrap (2, 2, java.nio.ByteBuffer.allocateDirect (4), 2, java.nio.ByteBuffer.allocateDirect (1), 1, java.nio.ByteBuffer.allocateDirect (1), 1, null), rotation, 0);
	}

	@org.junit.Test
	public void subclassesGetNoPeerAndAddedReferencesStayUntilCleared ()
	{
		// Anonymous subclasses are never activated, so peer returns null for them, including
		// through the one-argument constructor given null.
		assertNull (mono.android.TypeManager.peer (new GetStreamVideoCallService_PcObserver () {}));
		assertNull (mono.android.TypeManager.peer (new GetStreamVideoCallService_SdpObserver () {}));
		assertNull (mono.android.TypeManager.peer (new GetStreamVideoCallService_RotationNormalizingCapturerObserver () {}));
		assertNull (mono.android.TypeManager.peer (new GetStreamVideoCallService_RotationNormalizingCapturerObserver (null) {}));
		for (mono.android.IGCUserPeer observer : new mono.android.IGCUserPeer[] { new GetStreamVideoCallService_PcObserver (), new GetStreamVideoCallService_SdpObserver (), new GetStreamVideoCallService_RotationNormalizingCapturerObserver () }) {
			// Clearing first means only the reference added below can keep the object reachable.
			observer.monodroidClearReferences ();
			java.lang.Object kept = new java.lang.Object ();
			java.lang.ref.WeakReference<java.lang.Object> held = new java.lang.ref.WeakReference<> (kept);
			observer.monodroidAddReference (kept);
			// Dropping the local leaves the observer's added reference as the only strong path to
			// the object.
			kept = null;
			java.lang.System.gc ();
			// The object survived the collection because the observer still holds it.
			assertNotNull (held.get ());
			observer.monodroidClearReferences ();
			java.lang.System.gc ();
			// Once cleared, nothing holds the object, so the collection requested above is
			// expected to clear the weak reference.
			assertNull (held.get ());
		}
	}
}
