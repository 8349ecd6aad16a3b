package es.seldatro.android.commons.utils.livedata;

import androidx.annotation.Nullable;

/**
 * A value published through LiveData together with its state: loading, success with the data,
 * or error with its message.
 */
public class Resource<T> {

    public final Status status;
    @Nullable
    public final String message;
    @Nullable
    public final T data;

    private Resource(Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String message, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, message);
    }
}
