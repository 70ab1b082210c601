// Plays the host's part: reads an SDP offer, reports it to the three observers as libwebrtc would,
// then prints what reached each one's managed peer in the stand-in Mono for Android runtime.
public class VideoCallHost
{
	public static void main (java.lang.String[] args) throws java.io.IOException
	{
		// Exactly one argument, the offer file's path, is accepted; anything else prints usage and
		// exits with status 2.
		if (args.length != 1) {
			java.lang.System.err.println ("usage: java -Djava.library.path=target -cp target/classes example/VideoCallHost.java OFFER.sdp");
			java.lang.System.exit (2);
		}
		java.lang.String offer = java.nio.file.Files.readString (java.nio.file.Path.of (args [0]));

		zaltevan.GetStreamVideoCallService_SdpObserver sdp = new zaltevan.GetStreamVideoCallService_SdpObserver ();
		// onCreateSuccess comes before onSetSuccess, as when a local description is created and
		// then set.
		sdp.onCreateSuccess (new org.webrtc.SessionDescription (org.webrtc.SessionDescription.Type.OFFER, offer));
		sdp.onSetSuccess ();

		zaltevan.GetStreamVideoCallService_PcObserver pc = new zaltevan.GetStreamVideoCallService_PcObserver ();
		// HAVE_LOCAL_OFFER, because the host is the side that made the offer.
		pc.onSignalingChange (org.webrtc.PeerConnection.SignalingState.HAVE_LOCAL_OFFER);
		// The first part is the session's; each after it is a media section, from its m= line on.
		java.lang.String[] sections = offer.split ("(?m)^(?=m=)");
		// Starting at 1 skips the session part. An offer with audio and video m= lines splits into
		// three parts, so their candidates get sdpMLineIndex 0 and 1; an offer with no m= line
		// reports no candidates.
		for (int index = 1; index < sections.length; index++) {
			java.util.regex.Matcher mid = java.util.regex.Pattern.compile ("(?m)^a=mid:(\\S*)").matcher (sections [index]);
			// sdpMid is null when the section has no a=mid line.
			java.lang.String sdpMid = mid.find () ? mid.group (1) : null;
			// The group leaves out "a=" and stops before CR or LF, so CRLF line ends stay out of
			// the candidate.
			java.util.regex.Matcher candidate = java.util.regex.Pattern.compile ("(?m)^a=(candidate:[^\r\n]*)").matcher (sections [index]);
			while (candidate.find ())
				pc.onIceCandidate (new org.webrtc.IceCandidate (sdpMid, index - 1, candidate.group (1)));
		}
		// Gathering is reported COMPLETE only after every candidate has been passed on.
		pc.onIceGatheringChange (org.webrtc.PeerConnection.IceGatheringState.COMPLETE);

		// The inner observer ignores every call; its toString is what show prints as the
		// activation argument.
		zaltevan.GetStreamVideoCallService_RotationNormalizingCapturerObserver capturer = new zaltevan.GetStreamVideoCallService_RotationNormalizingCapturerObserver (new org.webrtc.CapturerObserver () {
			public void onCapturerStarted (boolean success) {}
			public void onCapturerStopped () {}
			public void onFrameCaptured (org.webrtc.VideoFrame frame) {}
			public java.lang.String toString () { return "the host's CapturerObserver"; }
		});
		capturer.onCapturerStarted (true);
		// A 4x2 I420 frame: Y plane of 8 bytes with stride 4, U and V planes of 2 bytes with
		// stride 2, rotation 90 and timestamp 0.
		capturer.onFrameCaptured (new org.webrtc.VideoFrame (org.webrtc.JavaI420Buffer.wrap (4, 2, java.nio.ByteBuffer.allocateDirect (8), 4, java.nio.ByteBuffer.allocateDirect (2), 2, java.nio.ByteBuffer.allocateDirect (2), 2, null), 90, 0));
		capturer.onCapturerStopped ();

		for (java.lang.Object observer : new java.lang.Object[] { sdp, pc, capturer }) {
			mono.android.TypeManager.Peer peer = mono.android.TypeManager.peer (observer);
			java.lang.System.out.println (observer.getClass ().getSimpleName () + " activated as " + peer.type () + " (" + show (peer.arguments ()) + ")");
			for (mono.android.TypeManager.Call call : peer.calls ())
				java.lang.System.out.println ("\t" + call.handler () + " (" + show (call.arguments ()) + ")");
		}
	}

	static java.lang.String show (java.util.List<java.lang.Object> values)
	{
		// A description prints as its canonical type, such as "offer", followed by its SDP lines,
		// each indented; a frame prints as, for example, "I420 frame 4x2, rotation 90".
		return values.stream ().map (value ->
			value instanceof org.webrtc.SessionDescription description ? description.type.canonicalForm () + ":\n\t\t" + description.description.trim ().replaceAll ("\r?\n", "\n\t\t") + "\n\t" :
			value instanceof org.webrtc.VideoFrame frame ? "I420 frame " + frame.getBuffer ().getWidth () + "x" + frame.getBuffer ().getHeight () + ", rotation " + frame.getRotation () :
			java.lang.String.valueOf (value)).collect (java.util.stream.Collectors.joining (", "));
	}
}
