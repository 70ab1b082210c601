// Stand-in for the Mono for Android runtime, which can't run on a desktop JVM: Activate makes the
// managed peer of a Java instance, which here keeps what it was made with and each call that reaches it.
package mono.android;

public final class TypeManager
{
	public record Call (java.lang.String handler, java.util.List<java.lang.Object> arguments) {}

	public record Peer (java.lang.String type, java.util.List<java.lang.String> parameterTypes, java.util.List<java.lang.Object> arguments, java.util.List<Call> calls) {}

	private static final java.util.Map<java.lang.Object, Peer> peers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	public static void Activate (java.lang.String typeName, java.lang.String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		java.util.List<java.lang.String> types = sig.isEmpty () ? java.util.List.of () : java.util.List.of (sig.split (":"));
		if (types.size () != parameterList.length)
			throw new java.lang.IllegalArgumentException (typeName + " has no constructor (" + sig + ") for " + parameterList.length + " arguments");
		// Only records the peer in this stub, unlike Mono for Android, which constructs the
		// managed instance through the constructor that sig names.
		peers.put (instance, new Peer (typeName, types, java.util.Arrays.asList (parameterList), java.util.Collections.synchronizedList (new java.util.ArrayList<> ())));
	}

	/** The managed peer of instance, or null where Activate never ran for it. */
	public static Peer peer (java.lang.Object instance)
	{
		return peers.get (instance);
	}
}
