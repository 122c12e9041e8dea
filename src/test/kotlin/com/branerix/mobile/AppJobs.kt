package com.branerix.mobile

import api.request.AuthenticatePasswordRequest
import app.di.AuthenticationRepository
import app.init.ui.StartupViewModel
import com.branerix.mobile.model.state.InitState
import com.branerix.mobile.model.api.shared.UserRegisterOrigin
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer
import java.util.Collections

/** Runs the main looper until [accept] holds for the flow's value; fails with the last value after [timeoutMs]. */
fun <T> StateFlow<T>.awaitValue(what: String, timeoutMs: Long = 60_000, accept: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper()
        val v = value
        if (accept(v)) return v
        if (System.currentTimeMillis() > end) throw AssertionError("$what: still $v")
        Thread.sleep(20)
    }
}

/** Runs the main looper until [accept] holds; fails after [timeoutMs]. */
fun awaitThat(what: String, timeoutMs: Long = 60_000, accept: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!accept()) {
        ShadowLooper.idleMainLooper()
        if (System.currentTimeMillis() > end) throw AssertionError(what)
        Thread.sleep(20)
    }
}

/** Runs [block] off the main thread while the main looper keeps running, and returns its result. */
fun <T> offMain(block: suspend () -> T): T {
    val job = CoroutineScope(Dispatchers.IO).async { block() }
    awaitThat("call did not finish") { job.isCompleted }
    return runBlocking { job.await() }
}

/** Everything that [flow] emits from now on, collected on the main looper. */
fun <T> collected(flow: Flow<T>): List<T> {
    val seen = Collections.synchronizedList(mutableListOf<T>())
    CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { seen += it } }
    ShadowLooper.idleMainLooper()
    return seen
}

/** Signs the stub server's demo account in through the app's own authentication repository. */
fun signInDemoAccount() {
    val auth = GlobalContext.get().get<AuthenticationRepository>()
    val result = offMain {
        auth.authenticatePassword(AuthenticatePasswordRequest("demo@example.com", "watch1234", UserRegisterOrigin.Direct, null))
    }
    check(result is RequestResult.SuccessResult) { "sign-in failed: $result" }
    ShadowLooper.idleMainLooper()
}

/** The app's start screen: its startup (locale, app status, session, consent) run to the end, as before any tab shows. */
fun completeStartup() {
    val startup = GlobalContext.get().get<StartupViewModel>()
    startup.state.awaitValue("startup") { it is InitState.Done }
}

/**
 * A test against the stub server: it serves the default base URL (the app reads it as it starts, before @Before runs);
 * Koin stops after each test.
 */
abstract class StubServerTest {
    protected lateinit var server: StubServer

    @Before
    fun startStubServer() {
        server = StubServer.start(8024)
    }

    @After
    fun stopApp() {
        server.stop()
        stopKoin()
    }
}

/** A job test against the stub server, the app's startup run to the end before each test. */
abstract class StartedAppTest : StubServerTest() {
    @Before
    fun awaitStartup() {
        completeStartup()
    }
}
