/*
 * Reports the platform this build targets: getCurrentTarget returns the fixed string "fabric" on
 * every call.
 */
package architectury_inject_SubtitleMod_common_0d4e624d22474e14b40da279bfe87289_5dc6f9813e9891e8162a376ef8e29c3469276f775c112a404d3b2adaae26343eSubtitleModCommon261133devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
