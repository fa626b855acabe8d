package android.os;

/**
 * Seen only outside Robolectric's sandbox (the sandbox loads the real class): RxJava and Conscrypt
 * probe android.os.Build$VERSION through the system class loader, where the plain android-all
 * class can't initialise (its static block calls native code). SDK_INT 0 tells them "not Android".
 */
public class Build {
    public static class VERSION {
        public static final int SDK_INT = 0;
    }
}
