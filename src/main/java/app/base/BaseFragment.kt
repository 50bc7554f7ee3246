package app.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the program's sheets and dialog screens (version onboarding sheet, finish-launcher dialog,
 * binding screens): a bottom-sheet dialog fragment whose subclasses set their own style and view.
 */
abstract class BaseFragment : BottomSheetDialogFragment()
