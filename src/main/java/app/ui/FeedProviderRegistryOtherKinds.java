package app.ui;

import app.theme.ThemeConstructor;
import app.wallpaper.blur.WallpaperStateFactory;
import font.ContextConstructor;
import model.CardData;
import model.CardModelFactory;
import singletons.SingletonConstructor;

/**
 * The holder kinds of FeedProviderRegistry whose factories are out of the build, split unchanged
 * from its constructor's switch; a kind moves back there when its factory comes in.
 */
final class FeedProviderRegistryOtherKinds {
    static Object factory(int i) {
        return switch (i) {
            case 1 -> ContextFactoryRef.INSTANCE;
            case 2 -> WallpaperStateFactory.FACTORY;
            case 5 -> ContextConstructor.INSTANCE;
            case 6 -> SingletonConstructor.INSTANCE;
            case 8 -> CardModelFactory.INSTANCE;
            case 9 -> CardData.INSTANCE;
            case 11 -> ThemeConstructor.INSTANCE;
            default -> SmartspaceDataController.INSTANCE;
        };
    }
}
