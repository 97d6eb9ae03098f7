package app.akexorcist.barcodescanner;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
