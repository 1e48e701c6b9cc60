// Stand-in: the observer of a request made through h.f.i.r (RxJava's, under its obfuscated name).
package e.a.a.g;

public abstract class a<T> {
    public abstract void d(T result);

    public abstract void onError(Throwable throwable);

    public abstract void onComplete();
}
