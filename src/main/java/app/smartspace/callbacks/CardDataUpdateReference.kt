/*
 * Adapts the controller's updateCardData into a two-argument callback: invoking it records the
 * given card data under its key on the receiver controller, then tells that controller to refresh.
 */
package app.smartspace.callbacks

import ch.android.launcher.smartspace.CardKey
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [SmartspaceDataController]'s updateCardData; every variant
 * stores the card data for the provider and refreshes the controller.
 */
class CardDataUpdateReference(
    receiver: Any,
    val variant: Int
) : FunctionReferenceImpl(
    2,
    receiver,
    SmartspaceDataController::class.java,
    "updateCardData",
    "updateCardData(Lch/android/launcher/smartspace/LawnchairSmartspaceController\$DataProvider;Lch/android/launcher/smartspace/LawnchairSmartspaceController\$CardData;)V",
    0
), Function2<CardKey, CardData?, Unit> {

    override fun invoke(p1: CardKey, p2: CardData?) {
        // Variant 0 and every other value take identical steps.
        when (variant) {
            0 -> {
                val target = receiver as SmartspaceDataController
                // The entry is stored before the refresh so the refresh already sees it; a null p2
                // is stored as given.
                target.cardDataByProvider.put(p1, p2)
                target.refreshCardData()
            }
            else -> {
                val target = receiver as SmartspaceDataController
                target.cardDataByProvider.put(p1, p2)
                target.refreshCardData()
            }
        }
    }
}
