// Stand-in: RxHttp's cache modes, under the obfuscated name the app calls (only the one it uses).
package h.f.b;

public enum b {
    /** Request the network; when that fails, answer from the cached reply of the same request. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
