package unnamed;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements LottieListener<Throwable> {

    @Override public final void onResult(Throwable exc) {
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        if ((!(exc instanceof SocketException)) 
                && (!(exc instanceof ClosedChannelException))
                && (!(exc instanceof InterruptedIOException))
                && (!(exc instanceof ProtocolException)) 
                && (!(exc instanceof SSLException))
                && (!(exc instanceof UnknownHostException)) 
                && (!(exc instanceof UnknownServiceException))) {
            throw new IllegalStateException("Unable to parse composition", exc);
        }
        
        String message = "Unable to load composition.";
        Logger.warning(message, exc);
    }

}
