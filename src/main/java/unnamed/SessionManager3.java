/*
 * A single session handler per process, built on AbstractSessionHandler. getInstance creates the
 * instance on first use and returns it afterwards. Each override forwards its arguments to the
 * superclass; dispatch instead traces and calls reportResult. Around each call, the method
 * advances guardState, guardMirror and the inherited handlerState and handlerMirror by adding an
 * offset to one counter, storing the result modulo 128 in the other, and branching on its parity.
 * The counters are shared static fields, so every call changes the branch that later calls take.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;

import app.wallet.HceEventListener;

public final class SessionManager3 extends AbstractSessionHandler {

    /**
     * Created in getInstance when it is still null, and returned unchanged afterwards.
     */
    public static SessionManager3 instance;

    // Opaque counters; they only steer the parity checks below.
    public static int guardState;
    /**
     * Starts at 1, while guardState starts at 0.
     */
    public static int guardMirror = 1;

    public SessionManager3(Context context) {
        super(context);
    }

    /**
     * Synchronized on the class, so two first callers cannot both create an instance. The inner
     * block on the same class lock is reentrant and adds no further exclusion.
     */
    public static synchronized SessionManager3 getInstance(Context context) {
        int state = SessionManager3.guardState;
        // ((s | k) << 1) − (s ^ k) equals s + k; for example, a guardState of 0 gives 79, which is
        // odd and takes the else branch.
        int step = ((state | 0x4f) << 1) - (state ^ 0x4f);
        guardMirror = step % 128;
        if (step % 2 == 0) {
            SessionManager3 current = SessionManager3.instance;
            try {
                int trap = 21 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (current != null) {
                return SessionManager3.instance;
            }
        } else if (SessionManager3.instance != null) {
            return SessionManager3.instance;
        }
        int nextStep = ((state | 0x65) << 1) - (state ^ 0x65);
        guardMirror = nextStep % 128;
        int parity = nextStep % 2;
        int latestState;
        synchronized (SessionManager3.class) {
            // Only the context from the creating call is kept by the instance.
            SessionManager3.instance = new SessionManager3(context);
            latestState = SessionManager3.guardState;
            int innerStep = latestState + 19;
            guardMirror = innerStep % 128;
            int innerParity = innerStep % 2;
        }
        // (s & k) + (s | k) is another form of s + k.
        int finalStep = (latestState & 0x75) + (latestState | 0x75);
        guardMirror = finalStep % 128;
        int finalParity = finalStep % 2;
        return SessionManager3.instance;
    }

    public final void dispatch(ErrorInfo errorInfo, CardSession2 cardSession) {
        int mirror = SessionManager3.guardMirror;
        // (m ^ k) + ((m & k) << 1) equals m + k; for example, a guardMirror of 1 gives 116.
        int step = (mirror ^ 0x73) + ((mirror & 0x73) << 1);
        guardState = step % 128;
        int parity = step % 2;
        // The inherited counters on AbstractSessionHandler are stepped the same way, by adding a
        // constant and taking the result modulo 128.
        int baseStep = AbstractSessionHandler.handlerState + 29;
        AbstractSessionHandler.handlerMirror = baseStep % 128;
        if (baseStep % 2 == 0) {
            Logger3.trace();
            reportResult(errorInfo, cardSession);
            throw null;
        }
        // Logs a trace, then passes the error and the session to reportResult.
        Logger3.trace();
        reportResult(errorInfo, cardSession);
        int nextBaseStep = AbstractSessionHandler.handlerMirror + 57;
        AbstractSessionHandler.handlerState = nextBaseStep % 128;
        if (nextBaseStep % 2 != 0) {
            throw null;
        }
        int latestMirror = SessionManager3.guardMirror;
        int endStep = ((latestMirror | 0x5b) << 1) - (latestMirror ^ 0x5b);
        guardState = endStep % 128;
        if (endStep % 2 != 0) {
            int trap = 80 / 0;
        }
    }

    @Override // unnamed.AbstractSessionHandler
    public final void dispatchEvent(Event4 event4) {
        int state = SessionManager3.guardState;
        int step = ((state | 1) << 1) - (state ^ 1);
        guardMirror = step % 128;
        int parity = step % 2;
        super.dispatchEvent(event4);
        if (parity == 0) {
            throw null;
        }
        int endStep = SessionManager3.guardState + 9;
        guardMirror = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }

    @Override // unnamed.AbstractSessionHandler
    public final void handleError(ErrorInfo errorInfo, BaseCardSession baseCardSession) {
        int state = SessionManager3.guardState;
        int step = (state ^ 0x2b) + ((state & 0x2b) << 1);
        guardMirror = step % 128;
        int parity = step % 2;
        super.handleError(errorInfo, baseCardSession);
        if (parity == 0) {
            throw null;
        }
    }

    @Override // unnamed.AbstractSessionHandler
    public final void onProcess(Context context, TransactionError transactionError, LocationRecord locationRecord) {
        int state = SessionManager3.guardState;
        int step = ((state | 0x33) << 1) - (state ^ 0x33);
        guardMirror = step % 128;
        int parity = step % 2;
        int baseStep = AbstractSessionHandler.handlerState + 125;
        AbstractSessionHandler.handlerMirror = baseStep % 128;
        int baseParity = baseStep % 2;
        // With no device connection, the superclass's current session is cancelled; when
        // connected, only the inherited counter advances.
        if (DeviceConnection.isConnected()) {
            int connectedStep = AbstractSessionHandler.handlerMirror + 5;
            AbstractSessionHandler.handlerState = connectedStep % 128;
            int connectedParity = connectedStep % 2;
        } else {
            getSession().cancel();
        }
        int endStep = SessionManager3.guardState + 97;
        guardMirror = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }

    @Override // unnamed.AbstractSessionHandler
    public final void performRequest(Sdk sdk, WalletManager walletManager, BaseCardSession baseCardSession) {
        int step = guardMirror + 121;
        guardState = step % 128;
        int parity = step % 2;
        super.performRequest(sdk, walletManager, baseCardSession);
        if (parity != 0) {
            throw null;
        }
    }

    @Override // unnamed.AbstractSessionHandler
    public final Document createSession(Context context, CustomerAuthenticationMethod customerAuthenticationMethod, Date date, LocationRecord locationRecord) {
        int mirror = SessionManager3.guardMirror;
        // (m & 9) + (m | 9) equals m + 9; for example, a guardMirror of 1 gives 10, which is even
        // and returns the superclass result.
        int step = (mirror & 9) + (mirror | 9);
        guardState = step % 128;
        if (step % 2 != 0) {
            super.createSession(context, customerAuthenticationMethod, date, locationRecord);
            throw null;
        }
        return super.createSession(context, customerAuthenticationMethod, date, locationRecord);
    }

    @Override // unnamed.AbstractSessionHandler
    public final void sendBatch(BatchItem batchItem, ArrayList arrayList, LocationRecord locationRecord, BaseCardSession baseCardSession) {
        int state = SessionManager3.guardState;
        int step = (state ^ 0x6f) + ((state & 0x6f) << 1);
        guardMirror = step % 128;
        int parity = step % 2;
        super.sendBatch(batchItem, arrayList, locationRecord, baseCardSession);
        if (parity == 0) {
            throw null;
        }
        int endStep = SessionManager3.guardState + 97;
        guardMirror = endStep % 128;
        int endParity = endStep % 2;
    }

    @Override // unnamed.AbstractSessionHandler
    public final void setListener(HceEventListener hceEventListener) {
        int step = SessionManager3.guardMirror + 21;
        guardState = step % 128;
        int parity = step % 2;
        super.setListener(hceEventListener);
        if (parity != 0) {
            throw null;
        }
        int mirror = SessionManager3.guardMirror;
        int endStep = ((mirror | 0x5b) << 1) - (mirror ^ 0x5b);
        guardState = endStep % 128;
        int endParity = endStep % 2;
    }
}
