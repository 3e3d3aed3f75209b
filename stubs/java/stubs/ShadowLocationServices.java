// Stand-in for Google Play services' fused location provider, which is not here: a Robolectric
// shadow of LocationServices whose getFusedLocationProviderClient returns a client backed by the
// framework's LocationManager (GPS provider), so under Robolectric the locations set with
// ShadowLocationManager (simulateLocation / setLastKnownLocation) reach the app. Registered in
// src/test/resources/robolectric.properties. Like the fused provider, a new request gets the
// last known location first, then each new one.
package stubs;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientationListener;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new Client(context);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new Client(activity);
    }

    /** The fused client over LocationManager.GPS_PROVIDER; what the app does not call is refused. */
    public static final class Client implements FusedLocationProviderClient {
        private static final String PROVIDER = LocationManager.GPS_PROVIDER;
        private final LocationManager manager;
        /** The app's callback or listener -> the framework listener feeding it. */
        private final Map<Object, android.location.LocationListener> listeners = new ConcurrentHashMap<>();

        Client(Context context) {
            manager = context.getSystemService(LocationManager.class);
        }

        private Task<Void> request(LocationRequest request, Object key, Executor executor, Consumer<Location> deliver) {
            android.location.LocationListener listener = deliver::accept;
            // Asking again with the same callback or listener leaves the earlier framework
            // listener registered, so both deliver; the fused provider instead replaces the
            // earlier request for that callback.
            listeners.put(key, listener);
            Location last = manager.getLastKnownLocation(PROVIDER);
            if (last != null) executor.execute(() -> deliver.accept(last));
            // Only the GPS provider feeds updates, and only the request's interval and minimum
            // distance are used; the fused provider also honours the priority and a maximum number
            // of updates, which are ignored here.
            manager.requestLocationUpdates(PROVIDER, request.getIntervalMillis(), request.getMinUpdateDistanceMeters(), executor, listener);
            return Tasks.forResult(null);
        }

        private Task<Void> remove(Object key) {
            android.location.LocationListener listener = listeners.remove(key);
            if (listener != null) manager.removeUpdates(listener);
            return Tasks.forResult(null);
        }

        private static Executor on(Looper looper) {
            Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
            return handler::post;
        }

        private static Consumer<Location> to(LocationCallback callback) {
            // Each update arrives as a one-location result, and this client never calls
            // onLocationAvailability, unlike the fused provider.
            return location -> callback.onLocationResult(LocationResult.create(List.of(location)));
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            return request(request, callback, on(looper), to(callback));
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
            return request(request, callback, executor, to(callback));
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
            return request(request, listener, on(looper), listener::onLocationChanged);
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener) {
            return request(request, listener, executor, listener::onLocationChanged);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            return remove(callback);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationListener listener) {
            return remove(listener);
        }

        @Override
        public Task<Location> getLastLocation() {
            return Tasks.forResult(manager.getLastKnownLocation(PROVIDER));
        }

        @Override
        public Task<Location> getLastLocation(LastLocationRequest request) {
            return getLastLocation();
        }

        @Override
        public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
            // Answers the last known location, possibly null, without waiting for a fix or heeding
            // the cancellation token; the fused provider tries to obtain a current location.
            return getLastLocation();
        }

        @Override
        public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
            return getLastLocation();
        }

        @Override
        public Task<LocationAvailability> getLocationAvailability() {
            return refused();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) {
            return refused();
        }

        @Override
        public Task<Void> removeLocationUpdates(PendingIntent intent) {
            return refused();
        }

        @Override
        public Task<Void> flushLocations() {
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> setMockMode(boolean mockMode) {
            return refused();
        }

        @Override
        public Task<Void> setMockLocation(Location location) {
            return refused();
        }

        @Override
        public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, Executor executor, DeviceOrientationListener listener) {
            return refused();
        }

        @Override
        public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, DeviceOrientationListener listener, Looper looper) {
            return refused();
        }

        @Override
        public Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener listener) {
            return refused();
        }

        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
            throw new UnsupportedOperationException("no Play services API key in this stand-in");
        }

        private static <T> Task<T> refused() {
            return Tasks.forException(new UnsupportedOperationException("not in this stand-in"));
        }
    }
}
