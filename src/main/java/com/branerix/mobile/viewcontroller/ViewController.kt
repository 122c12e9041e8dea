/*
 * Base class for the app's screen controllers. Each controller sits in a parent/child tree, holds
 * its root view weakly, owns a ViewModelStore, and takes dependencies from Koin. A view is created
 * lazily by loadViewIntoIndex and added to the parent's contentView. Its window attach and detach
 * events drive the rest. On attach, coroutines are enabled, keyboard tracking starts and
 * attachedView runs. On detach, these are torn down in reverse, state is saved and the view is
 * dropped. Navigation calls climb the tree to the nearest Navigator, and setting parent to null
 * clears the controller's view model.
 */
package com.branerix.mobile.viewcontroller

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.app.AlertDialog
import com.branerix.mobile.model.domain.globalUnknownError
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import app.callbacks2.CallbackRegistry
import com.branerix.mobile.NavigationBarState
import com.branerix.mobile.R
import com.branerix.mobile.RootController
import com.branerix.mobile.model.domain.DeeplinkContext
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.NotepadEntryContext
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.state.RequestResult
import app.browser.di.findActivity
import provider.DependencyProvider
import ui.setComposeContent
import di.appKoin
import app.ui.common.ComposeLocalDependencies
import app.catalog.watchhint.hideKeyboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.logging.getCallerLogInfo
import logging.logNonfatal
import logging.logWarning
import login.LoginOrigin
import app.ui.navigation.NavigationState
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import app.di.SessionRepository
import app.di.TrackingRepository
import app.bundle.SavedState
import savedstate.SavedStateWrapper
import app.statusbar.StatusBarConfig
import windowstyle.applyWindowStyle
import app.imageloader.AnimationEndListener
import app.imageloader.ImageLoaderModule
import app.imageloader.SideEffectDelegate
import app.imageloader.requestNotificationPermission
import app.imageloader.showAuthentication
import util.ViewLifecycleCoroutineScope
import util.restoreViewHierarchyState
import util.saveViewHierarchyState
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.KMutableProperty
import androidx.activity.ComponentActivity

/**
 * With layoutId left at -1, loadViewIntoIndex builds the view with createView instead of inflating
 * a layout. isStateful decides whether detachedView saves the view hierarchy state.
 */
abstract class ViewController(
    private val layoutId: Int = -1,
    @JvmField var isStateful: Boolean = true,
) : KoinComponent, ViewModelStoreOwner, CoroutineScope, DependencyProvider {
    /**
     * Each value must be a mutable property reference on this controller, because detachedView
     * casts every value and sets that property to null. The keys are used only to look up the
     * values.
     */
    var unbindMap: MutableMap<String, Any?> = LinkedHashMap()
    /**
     * Generated once per controller. It is used only when the created or inflated view has no id
     * of its own.
     */
    private val viewId: Int by lazy { View.generateViewId() }
    /**
     * When the translations give a value for this key, getTitle returns it in preference to
     * plainTitle.
     */
    var titleKey: String? = null
    private var plainTitle: String? = null

    /**
     * The same title that getTitle and setTitle read and write.
     */
    var title: String?
        @JvmName("titleProperty") get() = getTitle()
        @JvmName("titlePropertySet") set(value) = setTitle(value)
    /**
     * Stays the same for the life of the controller, so every ComposeView built for it gets the
     * same id.
     */
    private val composeViewId: Int by lazy { View.generateViewId() }
    var modalAppearAnimation: Int = R.anim.slide_up_in
    var modalDisappearAnimation: Int = R.anim.slide_down_out
    var hasNavigationBar = true

    var children: MutableList<ViewController> = ArrayList()

    /**
     * Random per controller instance but fixed after first read. This lets SaveableStateProvider
     * find the same saved entry across recreated compose views.
     */
    val stateHolderKey: UUID by lazy {
        UUID.randomUUID()
    }

    /**
     * Cleared by the parent delegate when the controller is detached from its parent.
     */
    var _viewModel: ViewModel? = null

    /**
     * Its bundle persists across compose views. createComposeView wraps this same bundle each
     * time.
     */
    @JvmField
    val registryManager: SavedState = SavedState().apply { bundle = Bundle() }

    /**
     * Held weakly so the controller does not keep a detached view alive. Readers of view must
     * handle null.
     */
    private var _viewRef: WeakReference<ViewGroup?> = WeakReference(null)
    /**
     * Written by saveControllerState and read by restoreControllerState. It outlives the view,
     * which detachedView sets to null.
     */
    private var viewState: SparseArray<Parcelable>? = null

    private var savedStateRegistryOwner: SavedStateRegistryOwner? = null

    /**
     * The style is applied at once only if a view, and therefore a context, exists. Otherwise
     * attachedView applies it on the next attach.
     */
    var statusBarConfig: StatusBarConfig? = null
        set(value) {
            field = value
            value?.let { config ->
                context?.let { applyWindowStyle(it, config) }
            }
        }

    private var navBarDescriptor: NavigationState? = null

    internal var isExclusiveInModalStack = false
    internal var isExclusiveInNavigationStack = false

    /**
     * Kept so that unregisterKeyboardListener can remove the exact instance it registered.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * The block given to SideEffectDelegate clears the view model when handed null. Otherwise it
     * calls attachedToParent. It also keeps hasViewModelBeenCleared in step with either case.
     */
    var parent: ViewController? by SideEffectDelegate { newParent: ViewController? ->
        if (newParent == null) {
            _viewModel?.clear()
            hasViewModelBeenCleared = true
        } else {
            attachedToParent()
            hasViewModelBeenCleared = false
        }
    }

    /**
     * Container into which child controllers' views are loaded by addViewToParent. Subclasses may
     * return a nested group.
     */
    open fun contentView(): ViewGroup? = view

    /**
     * removeChildController clears this store after detaching the child.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()

    /**
     * Null whenever there is no view, so every context-based step is skipped until a view exists.
     */
    val context: Context?
        get() = view?.context

    val applicationContext: Context by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    val loca: LocalizationRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    val translations: Translations
        @JvmName("translationsProperty") get() = loca.getTranslations()

    fun getTranslations(): Translations = translations
    /**
     * Reads through to the localization repository on each access, so it follows locale changes.
     */
    val currentLocale: Locale by loca::currentLocale

    val trackingRepository: TrackingRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    private val sessionRepository: SessionRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val notificationPermissionRepository: NotificationPermissionRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val notepadRepository: NotepadRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val globalToastRepository: GlobalToastRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * Written only by the global layout listener from registerKeyboardListener.
     */
    private val _keyboardState = MutableStateFlow(KeyboardState.HIDDEN)
    val keyboardState: StateFlow<KeyboardState> = _keyboardState.asStateFlow()

    /**
     * coroutineContext, the launch helpers and viewLifecycleJob all go through this one delegate.
     */
    private val coroutineDelegate = ViewLifecycleCoroutineScope()

    override val coroutineContext: CoroutineContext
        get() = coroutineDelegate.coroutineContext

    override fun getKoin(): Koin = appKoin()

    open fun restoreControllerState() {
        viewState?.let {
            view?.restoreViewHierarchyState(it)
        }
    }

    /**
     * A fresh SparseArray replaces any earlier saved state, and nothing is saved when there is no
     * view.
     */
    open fun saveControllerState() {
        view?.let {
            val state = SparseArray<Parcelable>()
            viewState = state
            it.saveViewHierarchyState(state)
        }
    }

    /**
     * DependencyInjection
     */
    override fun obtainDependencies(): ComposeLocalDependencies = obtainDelegate.obtainDependencies()
    private val obtainDelegate = ImageLoaderModule()

    /**
     * The view model comes from Koin; parameters, when given, supply the definition's parameters.
     */
    inline fun <reified T : ViewModel> viewModelsFactory(noinline parameters: (() -> Any?)? = null): ViewModelLazy<T> =
        viewModel {
            // The supplier is wrapped rather than called here, so it runs only when Koin resolves
            // the definition. A null supplier means no parameters.
            get<T>(parameters = parameters?.let { supplier -> { parametersOf(supplier()) } })
        }

    /** The view model from Koin, its definition's parameters given by [parameters]. */
    inline fun <reified T : ViewModel> vmDependenciesFactory(noinline parameters: (() -> Any?)? = null): T =
        viewModelsFactory<T>(parameters).value

    /** Pops this controller off its navigation stack. */
    fun pop() = navigationPop(true)

    /** The view model of this controller, made by [initializer] on first read. */
    inline fun <reified T : ViewModel> viewModel(noinline initializer: () -> T): ViewModelLazy<T> =
        ViewModelLazy(initializer) { this }

    /**
     * A view model of type [T] from Koin, one for each property: a controller may hold several of other types, which
     * the owner's one shared view model of [ViewModelLazy] can't give.
     */
    inline fun <reified T : ViewModel> viewModel(): Lazy<T> = lazy { get<T>() }

    /**
     * Like [viewModelsFactory]; the supplier may also hand over the view model itself instead of
     * the definition's parameters.
     */
    inline fun <reified T : ViewModel> viewModels(noinline parameters: (() -> Any?)? = null): ViewModelLazy<T> =
        viewModel {
            // Example: if the supplier returns an instance of T, that instance is used as is. If
            // it returns 42, Koin is asked for T with parametersOf(42). If it returns null, T is
            // resolved with no parameters.
            val supplied = parameters?.invoke()
            supplied as? T ?: get<T>(parameters = supplied?.let { value -> { parametersOf(value) } })
        }

    open fun cancelCoroutines() {
        coroutineDelegate.cancelCoroutines()
    }

    open fun enableCoroutines() {
        coroutineDelegate.enableCoroutines()
    }

    open fun tryLaunch(lambda: suspend () -> Unit): Job? {
        return coroutineDelegate.tryLaunch(lambda)
    }

    open fun postLaunch(lambda: suspend () -> Unit) {
        coroutineDelegate.postLaunch(lambda)
    }

    /**
     * When login is required and there is no session, the callback gets the authentication flow's
     * close result cast to Boolean. In every other case it gets true at once.
     */
    fun withOptionalLogin(needsLogin: Boolean, origin: LoginOrigin, postLoginLambda: (Boolean) -> Unit) {
        if (needsLogin && !sessionRepository.isLoggedIn()) {
            showAuthentication(origin, onClose = { postLoginLambda(it as Boolean) })
        } else {
            // Continue if already logged in or no need to login
            postLoginLambda(true)
        }
    }

    /**
     * This suspends until showAuthentication reports a result. It resumes with true at once if the user is
     * already logged in.
     */
    suspend fun login(origin: LoginOrigin): Boolean =
        suspendCoroutine { continuation ->
            if (!sessionRepository.isLoggedIn()) {
                // The close result must be a Boolean, or the cast throws.
                showAuthentication(origin, onClose = { processed ->
                    continuation.resume(processed as Boolean)
                })
            } else {
                continuation.resume(true)
            }
        }

    suspend fun toggleFavorite(
        watchId: Long,
        origin: LoginOrigin = LoginOrigin.AddToNotepad,
        notificationPermissionLauncher: ActivityResultLauncher<String>?,
        source: String? = null,
        position: Int? = null,
        entryContext: NotepadEntryContext? = null,
    ) {
        // A refused or cancelled login leaves the notepad untouched.
        if (!login(origin)) {
            return
        }
        // Because of short-circuiting, recordAndCheckRequest is consulted only when the entry is
        // about to be added. Removing an entry therefore never records a permission request.
        if (!notepadRepository.isEntrySaved(watchId) &&
            notificationPermissionRepository.recordAndCheckRequest() &&
            notificationPermissionLauncher != null
        ) {
            notificationPermissionLauncher.requestNotificationPermission()
        }
        // Runs whether or not a permission request was started.
        notepadRepository.toggleEntry(watchId, source, position, entryContext)
    }

    fun showGlobalToast(toast: GlobalToast) {
        globalToastRepository.showToast(toast)
    }

    fun showRequestFailureToast(failure: RequestResult.ErrorResult) {
        globalToastRepository.onFailure(failure)
    }

    /** When the progress widget that [wrapWithProgressCoroutine] lays over the view goes away. */
    enum class ProgressWidgetDisappearBehaviour {
        /** Only a failed (or skipped) request takes the widget away; after a success it stays until the view goes. */
        CALL_ON_ERROR,
    }

    /**
     * Runs [block] with a progress widget over this controller's view and returns its result; the
     * widget goes as [widgetDisappearBehaviour] says.
     */
    suspend fun <T> wrapWithProgressCoroutine(
        widgetDisappearBehaviour: ProgressWidgetDisappearBehaviour,
        block: suspend () -> RequestResult<*>?,
    ): RequestResult<*>? {
        // With no view there is no widget, but block still runs.
        val container = view
        val progress = container?.let { ProgressBar(it.context).also { bar -> it.addView(bar) } }
        val result = block()
        // A null result counts as a failure here, so the widget is removed. After a SuccessResult
        // the bar stays in the view.
        if (widgetDisappearBehaviour == ProgressWidgetDisappearBehaviour.CALL_ON_ERROR && result !is RequestResult.SuccessResult<*>) {
            progress?.let { container?.removeView(it) }
        }
        return result
    }

    /** Shows a failed request's first error (else the unknown-error text) in an error dialog. */
    fun RequestResult<*>?.toErrorModalOnFailure() {
        if (this !is RequestResult.ErrorResult) return
        val errorData = toErrorData(translations)
        // Order of choice: the first global error's HTML text, then the first field error in the
        // map's iteration order, then the translated unknown-error text.
        val message = errorData.global.firstOrNull()?.htmlText?.html ?: errorData.fields.values.flatten().firstOrNull() ?: translations.globalUnknownError()
        AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    open fun attachedToParent() {
    }

    open val viewLifecycleJob: Job
        get() = coroutineDelegate.viewLifecycleJob

    open fun getParentJob(): Job? = coroutineDelegate.getParentJob()

    private var activityLifecycleEventState: StateFlow<*>? = null

    /**
     * Runs on every window attach. It reapplies the status bar style and resets the navigation bar
     * to its normal state.
     */
    open fun attachedView() {
        statusBarConfig?.let {
            context?.let { context ->
                applyWindowStyle(context, it)
            }
        }

        RootController.onNavigationBarChange(NavigationBarState.Normal)
    }

    open fun getActivityLifecycleEventState(): StateFlow<*>? = activityLifecycleEventState

    /**
     * Checks this controller's own state first, then each ancestor's. It throws
     * IllegalStateException when none in the chain has one.
     */
    fun findActivityState(): StateFlow<*> {
        getActivityLifecycleEventState()?.let {
            return it
        }

        parent?.findActivityState()?.let {
            return it
        }

        error("No ActivityState available in controller hierarchy")
    }

    val activityResultRegistry: ActivityResultRegistry?
        get() {
            // Null when there is no view or the found activity is not a ComponentActivity.
            val activity = context?.findActivity()
            return (activity as? ComponentActivity)?.activityResultRegistry
        }

    @JvmOverloads
    fun addViewToParent(transition: Int = 0, indexInParent: Int = -1, listener: (() -> Unit)? = null) {

        // When there is no parent or the parent has no content view, only a warning is logged. The
        // show animation is still attempted.
        parent?.contentView()?.let { parentContentView ->
            loadViewIntoIndex(parentContentView, indexInParent)
        } ?: logWarning("ViewController: not loading: ${javaClass.simpleName}")

        animateShowView(transition, listener)
    }

    fun addViewToParentAtIndex(transition: Int, indexInParent: Int) {
        addViewToParent(transition, indexInParent)
    }

    @JvmOverloads
    fun removeViewFromParent(transition: Int = 0, listener: (() -> Unit)? = null) {
        // The view is removed only once the hide animation ends, or immediately when transition is
        // 0.
        animateHideView(transition) {
            view?.let { v -> (v.parent as? ViewGroup)?.removeView(v) }
            listener?.invoke()
        }
    }

    // basic default behavior
    open fun removedFromParent() {
    }

    /**
     * Coroutines are already cancelled by the detach listener before this runs. State is saved
     * first, while view is still set.
     */
    open fun detachedView() {
        if (isStateful) {
            saveControllerState()
        }

        val className = "${javaClass.simpleName} : ${view?.javaClass?.simpleName}"

        for (contentObserver in CallbackRegistry.callbacks) {
            contentObserver.onStart(getCallerLogInfo(className))
        }

        // Nulls every registered property so that objects tied to the old view are released.
        for (key in unbindMap.keys) {
            (unbindMap[key] as KMutableProperty<*>).setter.call(this, null)
        }

        // The focused view is looked up only when the view's context is itself an Activity.
        val currentFocus: View? =
            if (view != null && view!!.context != null && view!!.context is Activity) {
                (view!!.context as Activity).currentFocus
            } else {
                null
            }

        currentFocus?.clearFocus()
        hideKeyboard()

        // Dropping the reference makes the next loadViewIntoIndex build a fresh view.
        view = null
    }

    open fun onHandleDeeplink(deeplink: DeeplinkContext) {
        parent?.onHandleDeeplink(deeplink)
    }

    fun animateShowView(transition: Int, listener: (() -> Unit)? = null) {
        animate(transition) {
            listener?.invoke()
        }
    }

    fun animateHideView(transition: Int, listener: (() -> Unit)? = null) {
        animate(transition, listener)
    }

    /**
     * A transition of 0 means no animation, and the listener runs synchronously. Without a view,
     * the method logs and returns without calling the listener.
     */
    fun animate(transition: Int, listener: (() -> Unit)? = null) {
        if (transition == 0) {
            listener?.invoke()
            return
        }

        if (view == null) {
            logWarning("can't animate, no view")
            return
        }

        val animation = AnimationUtils.loadAnimation(view!!.context, transition)

        listener?.let {
            // The listener is wired to run when the animation ends, not when it starts.
            animation.setAnimationListener(AnimationEndListener().apply { onEndAction = it })
        }

        view!!.startAnimation(animation)
    }

    /**
     * A call without a name re-enters with the class name and an empty indent. Each level down
     * adds "----", so a grandchild line reads "--------Detail".
     */
    fun logControllerTree(name: String? = null, indent: String? = null) {
        if (name == null) {
            logControllerTree(javaClass.simpleName, "")
        } else {
            val line = "$indent$name"
            for (contentObserver in CallbackRegistry.callbacks) {
                contentObserver.onStart(getCallerLogInfo(line))
            }
            for (child in children) {
                child.logControllerTree(child.javaClass.simpleName, "$indent----")
            }
        }
    }

    fun navigationPop(animated: Boolean) = navigator()?.pop(animated)

    fun navigationPopNAndPush(nPop: Int, controller: ViewController) =
        navigator()?.popNAndPush(nPop, controller)

    fun navigationPopToRoot(animated: Boolean) = navigator()?.popToRoot(animated)

    fun navigationPush(controller: ViewController, animated: Boolean) =
        navigator()?.push(controller, animated)

    fun navigationPushMultiple(controllers: List<ViewController>, animated: Boolean) =
        navigator()?.pushMultiple(controllers, animated)

    /**
     * The nearest Navigator up the tree, starting with this controller. It is null if none exists,
     * which makes the navigation helpers do nothing.
     */
    fun navigator(): Navigator? =
        if (this is Navigator) this else parent?.navigator()

    fun findViewById(id: Int): View? = view?.findViewById<View>(id)

    /**
     * Builds and adds the view only once. Later calls return the cached view without adding it
     * again. An index of -1 lets addView append at the end.
     */
    fun loadViewIntoIndex(parentViewGroup: ViewGroup, indexInParent: Int): View? {

        if (view == null) {
            if (layoutId != -1) {
                logWarning("Consider creating a rootView for this one.")

                // attachToRoot is false, so the view is added only once, by the addView call
                // below.
                view =
                    LayoutInflater.from(parentViewGroup.context)
                        .inflate(layoutId, parentViewGroup, false) as ViewGroup
            } else {
                view = createView(parentViewGroup.context)
            }

            // -1 is View.NO_ID. An id from the layout or from createView is kept.
            view!!.id = if (view!!.id == -1) viewId else view!!.id

            // Registered once per created view. Each window attach and detach of that view runs
            // the lifecycle hooks again.
            view!!.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Coroutines are enabled before attachedView, which launches in them.
                    enableCoroutines()
                    registerKeyboardListener(v)
                    attachedView()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    unregisterKeyboardListener(v)
                    cancelCoroutines()
                    detachedView()
                }
            })

            parentViewGroup.addView(view, indexInParent)
        } else {
            for (contentObserver in CallbackRegistry.callbacks) {
                contentObserver.onStart(getCallerLogInfo("view already exists, returning cached"))
            }
        }

        return view
    }

    private fun registerKeyboardListener(view: View) {
        // The activity must contain a view with id window, otherwise the non-null assertion
        // throws.
        val rootContent = view.context.findActivity().findViewById<View>(R.id.window)!!
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Pixels are divided by density to give dp. Example: root 2400px, content 1500px,
            // density 3.0 gives 300dp, which is above 140, so VISIBLE.
            val heightDiff = ((rootContent.rootView.height - rootContent.height) /
                view.context.resources.displayMetrics.density).toInt()
            // a height difference of more than 140dp means the soft keyboard is shown
            _keyboardState.value = if (heightDiff > 140) KeyboardState.VISIBLE else KeyboardState.HIDDEN
        }
        rootContent.viewTreeObserver.addOnGlobalLayoutListener(listener)
        keyboardListener = listener
    }

    /**
     * Unlike registration, a missing window view is tolerated here, and the stored listener is
     * cleared only when one was set.
     */
    private fun unregisterKeyboardListener(view: View) {
        keyboardListener?.let { listener ->
            view.context.findActivity().findViewById<View>(R.id.window)
                ?.viewTreeObserver
                ?.removeOnGlobalLayoutListener(listener)
            keyboardListener = null
        }
    }

    open fun createView(context: Context): ViewGroup {
        return FrameLayout(context)
    }

    /**
     * A stable composeViewId and stateHolderKey per controller let rememberSaveable state be
     * restored when a new ComposeView is built for the same controller. The content gets this
     * controller's dependencies (translations, locale, image loaders) as composition locals.
     */
    fun createComposeView(context: Context, content: @Composable () -> Unit): AbstractComposeView {
        // Each new compose view wraps the controller's same bundle, so state saved by an earlier
        // one can be read back.
        registryManager.savedState = SavedStateWrapper(registryManager.bundle)

        return ComposeView(context).apply {
            id = composeViewId
            setComposeContent(this@ViewController, false) {
                rememberSaveableStateHolder().SaveableStateProvider(stateHolderKey) {
                    content()
                }
            }
        }
    }

    /**
     * Lets code with a Context receiver build a compose view for this controller.
     */
    @JvmName("createComposeViewIn")
    fun Context.createComposeView(content: @Composable () -> Unit): AbstractComposeView =
        createComposeView(this, content)

    open fun backPressed(): Boolean = false

    /**
     * Example: if titleKey is set but has no translation, the plain title set by setTitle is
     * returned.
     */
    open fun getTitle(): String? {
        titleKey?.let {
            translations.translate(it)?.let { value ->
                return value
            }
        }
        return plainTitle
    }

    open fun setTitle(title: String?) {
        this.plainTitle = title
    }

    /**
     * Built once from the title at first call. Later title changes do not update the cached
     * descriptor.
     */
    open fun getNavBarDescriptor(): NavigationState {
        if (navBarDescriptor == null) {
            navBarDescriptor = NavigationState(getTitle())
        }
        return navBarDescriptor!!
    }

    /**
     * A duplicate child is logged as nonfatal and ignored. Setting parent last triggers the
     * child's attachedToParent.
     */
    fun addChildController(child: ViewController, index: Int = -1) {

        if (children.contains(child)) {
            logNonfatal(ViewControllerException("can't add controller, already a child"))
            return
        }

        if (index == -1) {
            children.add(child)
        } else {
            children.add(index, child)
        }

        child.parent = this
    }

    fun removeChildController(child: ViewController) {
        if (!children.contains(child)) {
            logNonfatal(ViewControllerException("can't remove controller that is not in list of children"))
            return
        }

        // Order matters: setting parent to null clears the child's view model before its store is
        // cleared and the removedFromParent hook runs.
        children.remove(child)
        child.parent = null
        child.viewModelStore.clear()

        child.removedFromParent()
    }

    open fun revealedByModal(modal: ViewController) {
        // Forwards only to the first child, in list order, that still has a view. The copy shields
        // the walk from changes made during the call.
        children.toList().firstOrNull { it.view != null }?.revealedByModal(modal)
    }

    open fun hiddenByModal(modal: ViewController) {
        children.toList().firstOrNull { it.view != null }?.hiddenByModal(modal)
    }

    /**
     * Focus is cleared before the keyboard is hidden. Without a context only the focus is cleared.
     */
    fun hideKeyboard() {
        view?.clearFocus()

        context?.let {
            it.hideKeyboard()
        }
    }

    /**
     * Set by the parent delegate: true after detaching from a parent, false after attaching to
     * one.
     */
    var hasViewModelBeenCleared: Boolean = false

    var view: ViewGroup?
        get() = _viewRef.get()
        set(value) {
            // Each assignment replaces the weak reference. Assigning null drops the view for all
            // readers.
            _viewRef = WeakReference(value)
        }
}
