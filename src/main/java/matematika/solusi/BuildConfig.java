package matematika.solusi;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
