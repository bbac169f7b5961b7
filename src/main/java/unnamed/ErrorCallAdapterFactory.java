package unnamed;

import fr.melvania.android.services.http.RetrofitException;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava 2 call adapters whose failures reach the subscriber as a {@link RetrofitException}: an
 * error answer of the server as BACKEND with its body read as bodyClass, anything else as
 * UNEXPECTED.
 */
public final class ErrorCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory original = RxJava2CallAdapterFactory.create();
    private final Class<?> bodyClass;

    public ErrorCallAdapterFactory(Class<?> bodyClass) {
        this.bodyClass = bodyClass;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
        return adapter == null ? null : new Wrapper<>(adapter, retrofit, bodyClass);
    }

    private static final class Wrapper<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> wrapped;
        private final Retrofit retrofit;
        private final Class<?> bodyClass;

        Wrapper(CallAdapter<R, ?> wrapped, Retrofit retrofit, Class<?> bodyClass) {
            this.wrapped = wrapped;
            this.retrofit = retrofit;
            this.bodyClass = bodyClass;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object adapted = wrapped.adapt(call);
            if (adapted instanceof Observable) {
                return ((Observable<?>) adapted).onErrorResumeNext(
                        (Throwable t) -> Observable.error(asRetrofitException(t)));
            }
            return adapted;
        }

        private RetrofitException asRetrofitException(Throwable t) {
            if (t instanceof RetrofitException) {
                return (RetrofitException) t;
            }
            if (t instanceof HttpException) {
                HttpException http = (HttpException) t;
                return new RetrofitException(http.code() + " " + http.message(), http.response(),
                        RetrofitException.ErrorKind.BACKEND, t, retrofit, bodyClass);
            }
            String message = t instanceof IOException ? "Network error: " + t.getMessage() : t.getMessage();
            return new RetrofitException(message, null, RetrofitException.ErrorKind.UNEXPECTED, t, retrofit, bodyClass);
        }
    }
}
