/*
 * Routes integer ids to direct calls on the SDK's classes. Each case casts target and args to the
 * types its call needs and returns the result, boxed, or null for calls with no result. Many ids
 * share one call, so a group of case labels is one call, not several. A wrong type in target or
 * args fails with ClassCastException, too few args with ArrayIndexOutOfBoundsException, and an id
 * with no case with IllegalArgumentException.
 */
package runtime.bridge;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;
import java.util.Objects;

import app.ads.request.SearchResults;
import app.animation.AdContext;
import app.animation.AdSession;
import app.animation.AnimationState;
import app.animation.TransitionSpec;
import app.tracking.sdk.library.core.device.VolumeCalculator;
import app.tracking.sdk.library.core.registry.SessionRegistry;
import app.webview.bridge.ClientFactory;
import core.shared.common.SdkCore;
import core.shared.lang.checks.Preconditions;
import device.report.DeviceInfo;
import device.report.LogHelper;
import device.report.ScreenInfoJson;
import device.report.Validator;

/**
 * The call dispatcher: each id stands for one call, made on target with args (args may be null
 * where the call takes none).
 */
public final class ObfuscationBridge {
    private ObfuscationBridge() {
    }

    public static Object obfuscate(int id, Object target, Object[] args) {
        // Each id may appear in only one case label, since a second use does not compile, so a new
        // call needs ids not listed anywhere below.
        switch (id) {
            case 734: case 735: case 736: case 737: case 738: case 739: case 740: case 741:
            case 742: case 743: case 744: case 745: case 746: case 747: case 748: case 749:
            case 750: case 751: case 752: case 753: case 754: case 761: case 762: case 763:
            case 764: case 765: case 767: case 770: case 771: case 835: case 836: case 837:
            case 838: case 839: case 840: case 841: case 845:
                // Objects.equals handles null: two nulls give true, one null gives false, and
                // otherwise args[0].equals(args[1]) decides; target is not read.
                return Objects.equals(args[0], args[1]);
            case 755: case 756: case 757: case 758: case 759: case 760: case 766: case 768:
            case 769: case 828: case 829: case 830: case 831: case 832: case 833: case 834:
            case 842: case 844: case 846: case 847:
                // The label in args[1] becomes the NullPointerException message; a non-null
                // args[0] returns null and nothing else happens.
                Preconditions.checkParameterIsNotNull(args[0], (String) args[1]);
                return null;
            case 849: case 922:
                // Works like the group above, but the failure is IllegalStateException.
                Preconditions.requireNotNull(args[0], (String) args[1]);
                return null;
            case 843:
                // args[0] is passed as a raw List to copy on the SearchResults target.
                return ((SearchResults) target).copy((List) args[0]);
            case 848:
                // The Context comes in args[0], not in target.
                return ((Context) args[0]).getSystemService(Context.TELEPHONY_SERVICE);
            case 125:
                // The Integers are unboxed, so a null one throws NullPointerException; example:
                // args 3 and 15 return 0.2f.
                return ((VolumeCalculator) target).toFraction((Integer) args[0], (Integer) args[1]);
            case 126: case 135: case 171: case 172: case 173: case 178: case 179: case 184:
            case 199:
                Validator.checkNotNull(args[0], (String) args[1]);
                return null;
            case 181: case 182: case 183: case 185:
                Validator.checkNotEmpty((String) args[0], (String) args[1]);
                return null;
            case 180:
                // Takes three args: the string, the maximum as an Integer, and the label.
                Validator.checkMaxLength((String) args[0], (Integer) args[1], (String) args[2]);
                return null;
            case 174:
                Validator.checkNotDefaultStatus((AnimationState) args[0]);
                return null;
            case 170:
                Validator.ensureInitialized();
                return null;
            case 273:
                // True once SdkCore.init has run; target and args are ignored.
                return SdkCore.getInstance() != null;
            case 127:
                Validator.checkNoSessionManager((AdSession) args[0]);
                return null;
            case 128: case 131: case 139: case 276:
                Validator.checkNotReleased((AdSession) args[0]);
                return null;
            case 130:
                Validator.checkReady((AdSession) args[0]);
                return null;
            case 136:
                Validator.checkAttached((AdSession) args[0]);
                return null;
            case 137:
                Validator.checkNoViewTween((AdSession) args[0]);
                return null;
            case 138:
                Validator.checkNotOpen((AdSession) args[0]);
                return null;
            case 141: case 143: case 149: case 156: case 158: case 160: case 162: case 164:
            case 166: case 168:
                Validator.requireBound((AdSession) args[0]);
                return null;
            case 129: case 140: case 142: case 148: case 155: case 157: case 159: case 161:
            case 163: case 165: case 167: case 169: case 201: case 203: case 206: case 207:
            case 277: case 278:
                // Here target must be the AdSession itself, not an argument, unlike the Validator
                // cases just above, which take the session in args[0].
                return ((AdSession) target).getDriver();
            case 132: case 274: case 281:
                return ((AdSession) target).isStarted();
            case 275:
                return ((AdSession) target).isFinalized();
            case 134:
                return ((AdSession) target).isActive();
            case 133:
                ((AdSession) target).start();
                return null;
            case 279:
                return ((AdSession) target).isHostAttached();
            case 280:
                return ((AdSession) target).isHostEnabled();
            case 194: case 200:
                return ((AdSession) target).getView();
            case 202:
                ((AdSession) target).clearViewEntries();
                return null;
            case 144: case 147: case 150: case 151: case 154: case 175: case 176: case 177:
            case 263: case 265: case 267:
                // args holds the JSONObject, the key and the value, in that order.
                ScreenInfoJson.putSafe((JSONObject) args[0], (String) args[1], args[2]);
                return null;
            case 145: case 152: case 197:
                return ClientFactory.getInstance();
            case 146: case 153: case 198:
                // target must be a ClientFactory, such as the one ids 145, 152 and 197 return.
                return ((ClientFactory) target).getDeviceVolume();
            case 186:
                return ((AdContext) target).getContextType();
            case 187:
                return ((AdContext) target).getWebView();
            case 188:
                return ((AdContext) target).getResources();
            case 189:
                return ((AdContext) target).getCustomData();
            case 190: case 192: case 195: case 204:
                // Ids 191, 193, 196 and 205 need this registry as their target.
                return SessionRegistry.getInstance();
            case 191:
                ((SessionRegistry) target).add((AdSession) args[0]);
                return null;
            case 193:
                return ((SessionRegistry) target).getSessions();
            case 196:
                ((SessionRegistry) target).start((AdSession) args[0]);
                return null;
            case 205:
                ((SessionRegistry) target).remove((AdSession) args[0]);
                return null;
            case 208:
                return ((TransitionSpec) target).isAtStart();
            case 209:
                return ((TransitionSpec) target).isAtEnd();
            case 262:
                return DeviceInfo.getDeviceName();
            case 264:
                return DeviceInfo.getSdkVersion();
            case 266:
                return DeviceInfo.getOsName();
            case 268: case 269: case 270: case 271:
                // args[1] must be an Exception or null.
                LogHelper.logError((String) args[0], (Exception) args[1]);
                return null;
            case 272:
                // Both displays come in args; target is not read.
                return ScreenInfoJson.isSameDisplay((JSONObject) args[0], (JSONObject) args[1]);
            default:
                // The message names the id, for example "unknown call 1" for id 1.
                throw new IllegalArgumentException("unknown call " + id);
        }
    }
}
