/*
 * Checks messaging against the stub server after the demo account signs in. Most tests build the
 * overview or detail view model directly, wait on its state flow with awaitValue, then compare
 * that state with what the server holds. Between steps the tests edit server.state to stage what
 * the app loads next. Two tests start an activity: one to see a running conversation load refresh
 * and then get cancelled, and one to follow an attachment through the chooser result to the
 * server's uploads.
 */
package com.branerix.mobile.feature.messenger

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import app.di.AppStartRepository
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.awaitThat
import com.branerix.mobile.feature.messenger.detail.MessengerDetailController
import com.branerix.mobile.viewcontroller.NavigationController
import com.branerix.mobile.model.api.shared.MessengerMessageDto
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import androidx.lifecycle.viewModelScope
import androidx.startup.InitializationProvider
import app.actions.DisposeCallback
import app.actions.loadStartedConversation
import app.actions.MessengerViewModel
import app.di.BadgeRepository
import app.communication.model.Communication
import app.communication.model.Success
import app.messenger.ContentState
import app.messenger.MessengerDetailParameters
import app.messenger.RemoteMessage
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitValue
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel
import com.branerix.mobile.offMain
import com.branerix.mobile.signInDemoAccount
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.Message
import stubs.server.nowIso

/** The overview lists the account's conversations; a message typed in one is sent and stays there, so does a picture. */
@RunWith(RobolectricTestRunner::class)
class MessengerTest : StartedAppTest() {
    @Test
    fun conversationsListedAndMessageSent() {
        signInDemoAccount()
        val koin = GlobalContext.get()
        // The overview view model's five constructor arguments are all resolved from Koin by type.
        val overview = MessengerOverviewViewModel(koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
        val listed = overview.contentState.awaitValue("conversations") { it is Success } as Success
        // Each row is cast to Communication, and the cast fails the test if the list holds any
        // other kind of row.
        val ids = listed.data.map { (it as Communication).communication.id }
        // The seeded account has two conversations, and conversation 9001 must be one of them.
        assertEquals(2, ids.size)
        assertTrue(ids.toString(), 9001L in ids)

        // The detail view model comes from Koin, with the conversation id passed as its parameter.
        val chat = koin.get<MessengerViewModel> { parametersOf(MessengerDetailParameters(9001L)) }
        // The message count before sending is kept so the reload can be checked for exactly one
        // new message.
        val before = (chat.state.awaitValue("conversation") { it is ContentState } as ContentState).data.messageItems.size
        chat.onTextInput("Is the box included?")
        chat.onSendMessage()
        // Waits until the last item is a RemoteMessage with the typed text.
        val sent = chat.state.awaitValue("sent message") { s ->
            ((s as ContentState).data.messageItems.lastOrNull() as? RemoteMessage)?.message?.message == "Is the box included?"
        } as ContentState
        // Sending clears the input.
        assertEquals("", sent.data.input)

        // The state is read right after refresh, so the reload must have finished by the time
        // offMain returns.
        offMain { chat.refresh() }
        val reloaded = (chat.state.value as ContentState).data.messageItems
        // The count is one more than before, so the sent message is neither lost nor doubled by
        // the reload.
        assertEquals(before + 1, reloaded.size)
        assertEquals("Is the box included?", (reloaded.last() as RemoteMessage).message.message)
    }

    @Test
    fun messagesOfOneInstantKeepTheirOwnKeys() {
        signInDemoAccount()
        // Both added messages share one timestamp; nextId still gives each its own id.
        val time = nowIso()
        // The messages go straight into the server's data before the detail view model exists, so
        // its first load brings them.
        server.state.mine.communications.first { it.id == 9001L }.messages +=
            listOf(Message(server.state.nextId(), "In", "Box included.", time), Message(server.state.nextId(), "In", "Papers too.", time))
        val chat = GlobalContext.get().get<MessengerViewModel> { parametersOf(MessengerDetailParameters(9001L)) }
        val items = (chat.state.awaitValue("conversation") { it is ContentState } as ContentState).data.messageItems
        // Each message keeps a key of its own in the conversation's list, also when two share their time.
        val keys = items.filterIsInstance<RemoteMessage>().map { it.key }
        // The set has as many keys as the list only when no two keys are equal; the failure
        // message lists the keys.
        assertEquals(keys.toString(), keys.size, keys.toSet().size)
    }

    @Test
    fun unreadBadgeFollowsReadState() {
        signInDemoAccount()
        val koin = GlobalContext.get()
        val badges = koin.get<BadgeRepository>()
        // Starts the badge load; the seeded data counts one unread conversation.
        badges.refreshBadgesIfNeeded()
        badges.userState.awaitValue("unread badge") { it.communications == 1 }

        val overview = MessengerOverviewViewModel(koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
        overview.contentState.awaitValue("conversations") { it is Success }
        // The badge count drops to 0 after marking 9001 as read, so the repository picked up the
        // change.
        overview.onMarkAsRead(9001L, true)
        badges.userState.awaitValue("badge after reading") { it.communications == 0 }
    }

    @Test
    fun readConversationStaysInTheList() {
        signInDemoAccount()
        val koin = GlobalContext.get()
        val overview = MessengerOverviewViewModel(koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
        overview.contentState.awaitValue("conversations") { it is Success }
        // Under the All filter a conversation marked read stays listed, no longer unread.
        overview.onMarkAsRead(9001L, true)
        // Read right after onMarkAsRead, so the list must already be updated when that call
        // returns.
        val listed = (overview.contentState.value as Success).data.map { (it as Communication).communication }
        assertFalse(listed.single { it.id == 9001L }.unread)
    }

    @Test
    fun shownConversationRefreshes() {
        // On a device the manifest's startup provider starts the process lifecycle; Robolectric creates providers lazily.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.branerix.mobile.androidx-startup")
        Robolectric.buildActivity(Activity::class.java).setup()
        signInDemoAccount()
        val chat = GlobalContext.get().get<MessengerViewModel> { parametersOf(MessengerDetailParameters(9001L)) }
        chat.state.awaitValue("conversation") { it is ContentState }
        // This message is added after the first load, so only a later load can show it.
        server.state.mine.communications.first { it.id == 9001L }.messages += Message(server.state.nextId(), "In", "Box and papers included.", nowIso())

        // What the conversation screen starts while it shows, and stops when it leaves.
        chat.job = chat.viewModelScope.launch { loadStartedConversation(chat) }
        chat.state.awaitValue("refreshed") { s ->
            ((s as ContentState).data.messageItems.last() as? RemoteMessage)?.message?.message == "Box and papers included."
        }
        // Disposing with this view model cancels its stored job, and the assert reads that job
        // back from chat.job.
        DisposeCallback(chat, 0).dispose()
        assertTrue(chat.job!!.isCancelled)
    }

    @Test
    fun pictureSentFromConversation() {
        signInDemoAccount()
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = app.get()
        awaitThat("the tabs show") { RootController.tabController != null }
        // The messenger link opens the conversation, whose attachment button asks for the camera and then opens the chooser.
        app.pause().newIntent(Intent("Messenger").putExtra("communicationId", "9001")).resume()
        // The shown controller is the top of the selected tab's navigation stack.
        fun shown() = RootController.tabController!!.let { (it.children[it.selection] as NavigationController).lastController() }
        awaitThat("the conversation shows") { (shown() as? MessengerDetailController)?.view?.isAttachedToWindow == true }
        val chat = shown() as MessengerDetailController
        // Camera permission is granted first, so picking an attachment goes straight to the
        // chooser rather than to a permission request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        chat.onPickAttachment()
        // Runs the posted tasks so the chooser has been started before it is read.
        ShadowLooper.idleMainLooper()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)

        // A picture picked there goes to the seller and shows in the conversation.
        val picture = File(activity.cacheDir, "picked/dial.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70)) }
        // The file is offered as a content URI through the app's FileProvider authority, as a
        // picker would return it.
        val picked = Intent().setData(FileProvider.getUriForFile(activity, "com.branerix.mobile.fileprovider", picture))
        // Delivers the chooser's result to the activity as if the user had picked the file.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, picked)
        chat.viewModel.state.awaitValue("sent picture") { s ->
            (((s as? ContentState)?.data?.messageItems?.lastOrNull() as? RemoteMessage)?.message as? MessengerMessageDto)?.attachments?.singleOrNull()?.filename == "dial.jpg"
        }
        // Takes the last stored message of conversation 9001, read while holding the lock on
        // server.state.
        val kept = synchronized(server.state) { server.state.userData.values.flatMap { it.communications }.single { it.id == 9001L }.messages.last() }
        assertEquals("dial.jpg", kept.attachment)
        // The upload is stored under "attachment-" followed by the message id, and its bytes must
        // match the file's bytes.
        assertTrue(picture.readBytes().contentEquals(server.state.uploads["attachment-${kept.id}"]))
    }
}
