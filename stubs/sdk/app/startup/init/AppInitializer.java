package app.startup.init;

import android.content.Context;

/**
 * Stand-in for an unknown start-up initializer that MainApplication.onCreate calls as
 * AppInitializer.init(this). No class in the tree and no served package is it, and nothing tells
 * what it set up, so it does nothing.
 */
public final class AppInitializer {

    public static void init(Context context) {
    }
}
