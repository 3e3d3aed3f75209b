// Stand-in for the device's domain verification service (Context.DOMAIN_VERIFICATION_SERVICE),
// which Robolectric does not have, so DomainVerificationManager would be null. It answers a
// package's user state with the https hosts of its autoVerify intent filters, each in [state]:
// verified by default, as on a device that has checked the sites. install() registers it.
package stubs;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.content.pm.verify.domain.IDomainVerificationManager;
import android.os.Process;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import static org.robolectric.Shadows.shadowOf;

public final class DomainVerificationStub {

    /** The state every declared host is in. */
    public static int state = DomainVerificationUserState.DOMAIN_STATE_VERIFIED;

    public static void install() {
        IDomainVerificationManager service = (IDomainVerificationManager) Proxy.newProxyInstance(
            IDomainVerificationManager.class.getClassLoader(), new Class<?>[] {IDomainVerificationManager.class},
            (proxy, method, args) -> {
                if (method.getName().equals("getDomainVerificationUserState")) return userState((String) args[0]);
                throw new UnsupportedOperationException(method.getName());
            });
        ShadowServiceManager.addBinderService(Context.DOMAIN_VERIFICATION_SERVICE, IDomainVerificationManager.class, service);
    }

    private static DomainVerificationUserState userState(String packageName) throws PackageManager.NameNotFoundException {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Map<String, Integer> hosts = new HashMap<>();
        for (ActivityInfo activity : pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities) {
            for (IntentFilter filter : shadowOf(pm).getIntentFiltersForActivity(new ComponentName(packageName, activity.name))) {
                if (!filter.getAutoVerify() || !filter.hasDataScheme("https")) continue;
                for (int i = 0; i < filter.countDataAuthorities(); i++) hosts.put(filter.getDataAuthority(i).getHost(), state);
            }
        }
        return new DomainVerificationUserState(UUID.nameUUIDFromBytes(packageName.getBytes()), packageName,
            Process.myUserHandle(), true, hosts);
    }
}
