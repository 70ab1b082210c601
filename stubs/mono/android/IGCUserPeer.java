// Stand-in for the Mono for Android runtime, which can't run on a desktop JVM: the interface through
// which its GC bridge holds references for a Java peer.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
