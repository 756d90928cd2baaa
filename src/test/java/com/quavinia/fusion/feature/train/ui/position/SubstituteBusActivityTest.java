/*
 * Checks that the substitute-bus screen puts one marker on the station given in its intent and
 * another on the position the backend returns for the bus. No map engine runs here, so engine
 * builds dynamic proxies of the map's delegate interfaces. These proxies answer every call with a
 * default value and record the position of each MarkerOptions passed to addMarker into markers.
 * The test installs the proxies, calls onMapReady itself, and then inspects the recorded
 * positions.
 */
package com.quavinia.fusion.feature.train.ui.position;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.station.Backend;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the substitute-bus map marks the station and the bus where the backend places it. */
@RunWith(RobolectricTestRunner.class)
public class SubstituteBusActivityTest {

    @Rule
    public final Backend backend = new Backend();

    /** The markers the map was asked to draw. */
    private final List<LatLng> markers = new CopyOnWriteArrayList<>();

    @Test
    public void theMapMarksTheStationAndTheBus() throws Exception {
        // x is read as the longitude and y as the latitude, so x 2.35 and y 48.85 are expected
        // below as LatLng(48.85, 2.35).
        backend.answer("/substitutionBus/position", "{\"x\":2.35,\"y\":48.85}");
        final Location station = new Location();
        station.label = "Versailles Chantiers";
        station.latitude = 48.795;
        station.longitude = 2.135;
        final SubstituteBusActivity screen = Robolectric.buildActivity(SubstituteBusActivity.class,
                Intents.busSubstition(ApplicationProvider.getApplicationContext(), "BUS-42", station)).setup().get();
        // Google Play services draws the map on a device; here a recording engine receives the map's calls.
        BitmapDescriptorFactory.zza(engine(zzi.class));
        // Both factories get their proxies before onMapReady is called, so the icons and camera
        // updates made during that call go to recording proxies.
        CameraUpdateFactory.zza(engine(ICameraUpdateFactoryDelegate.class));
        final SubstituteBusFragment fragment = (SubstituteBusFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);

        fragment.onMapReady(new GoogleMap(engine(IGoogleMapDelegate.class)));

        // The bus marker depends on the backend answer, so the test waits for it; the station
        // marker comes from the intent and is expected first in the list.
        Backend.await(() -> markers.contains(new LatLng(48.85, 2.35)));
        assertEquals(new LatLng(48.795, 2.135), markers.get(0));
        assertEquals("BUS-42", backend.take("/substitutionBus/position").getRequestUrl().queryParameter("identifier"));
    }

    @SuppressWarnings("unchecked")
    private <T> T engine(final Class<T> type) {
        // Every call on the proxy goes through this handler; a result typed as an interface gets a
        // new proxy of that interface, so calls on returned objects are answered and recorded too.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // The method name is checked before args[0] is read, so calls with no arguments never
            // index into a null args.
            if (method.getName().equals("addMarker") && args[0] instanceof MarkerOptions) {
                markers.add(((MarkerOptions) args[0]).getPosition());
            }
            final Class<?> result = method.getReturnType();
            // equals compares identity with the single argument.
            if (method.getName().equals("equals")) {
                return proxy == args[0];
            } else if (result.isInterface()) {
                return engine(result);
            } else if (result == boolean.class) {
                return false;
            } else if (result == int.class) {
                return 0;
            } else if (result == float.class) {
                return 0f;
            } else if (result == String.class) {
                // Any String result, toString included, is the proxied interface's simple name,
                // e.g. "IGoogleMapDelegate"; hashCode falls under int and returns 0.
                return type.getSimpleName();
            }
            return null;
        });
    }
}
