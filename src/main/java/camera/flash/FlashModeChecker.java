/*
 * Checks a list of camera2 CaptureRequests for flash use and builds a copy of a request with the
 * flash turned off. Both checks return false at once when flashSupported is false or enabled is
 * false, and otherwise stop at the first matching request. flashSupported is set only by the int
 * constructor, from whether a class lookup returns non-null; the no-argument constructor leaves it
 * false.
 */
package camera.flash;

import E.ChildContainer;
import E.ConditionalAttributes;
import E.MatrixUtils;
import E.RequestOption;
import E.ResultsModel;

import J.ClassRegistry;
import J.ServiceLocator;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import u.CameraOption;

import y.CtaInboxButtonStyle;
import y.ServiceRegistry;
import y.TextStyleHolder;

public final class FlashModeChecker {

    /** True when a request uses an auto-flash (2) or always-flash (3) AE mode. */
    public final boolean hasAutoFlashRequest(ArrayList requests, boolean enabled) {
        if (!this.flashSupported || !enabled) {
            return false;
        } else {
            Iterator iterator = requests.iterator();
            do {
                if (iterator.hasNext()) {
                    int aeMode = ((CaptureRequest)iterator.next()).get(CaptureRequest.CONTROL_AE_MODE).intValue();
                    // AE modes 2 and 3 each return true; any other mode moves on to the next
                    // request.
                    if (aeMode != 2) {
                        if (aeMode == 3) {
                            return true;
                        }
                    } else {
                        return true;
                    }
                } else {
                    // Reached once every request has been checked without a match, or at once for
                    // an empty list.
                    return false;
                }
            } while(true);
        }
    }

    /** True when a request sets the flash mode to torch (2). */
    public final boolean hasTorchRequest(ArrayList requests, boolean enabled) {
        if (!this.flashSupported || !enabled) {
            return false;
        } else {
            Iterator iterator = requests.iterator();
            Integer flashMode;
            do {
                if (iterator.hasNext()) {
                    flashMode = ((CaptureRequest)iterator.next()).get(CaptureRequest.FLASH_MODE);
                } else {
                    return false;
                }
            } while(flashMode == null || flashMode.intValue() != 2);
            return true;
        }
    }

    public boolean flashSupported;

    public FlashModeChecker(int kind) {
        // Kinds 2 and 3 look up their own class in ServiceRegistry; every other kind, including 0
        // and 1, uses ServiceLocator.
        switch (kind) {
            case 2:
                this.flashSupported = ServiceRegistry.instance.get(CtaInboxButtonStyle.class) != null;
                return;
            case 3:
                this.flashSupported = ServiceRegistry.instance.get(TextStyleHolder.class) != null;
                return;
            default:
                this.flashSupported = ServiceLocator.instance.get(ClassRegistry.class) != null;
                return;
        }
    }

    public FlashModeChecker() {}

    /** Copies the request and adds an option that turns the flash off (FLASH_MODE 0). */
    public static final MatrixUtils withFlashOff(MatrixUtils request) {
        // Copies the flag and each option into a new builder, so the result keeps every original
        // option plus the flash-off one.
        ResultsModel builder = new ResultsModel();
        builder.flag = request.flag;
        for (Iterator iterator = Collections.unmodifiableList(request.options).iterator(); iterator.hasNext();) {
            RequestOption option = (RequestOption)iterator.next();
            builder.options.add(option);
        }

        builder.add(request.tags);
        ConditionalAttributes optionsBuilder = ConditionalAttributes.create();
        CaptureRequest.Key<Integer> key = CaptureRequest.FLASH_MODE;
        // 0 is CaptureRequest.FLASH_MODE_OFF.
        Integer flashOff = 0;
        optionsBuilder.set(CameraOption.createOption(key), flashOff);
        builder.add(new CameraOption(ChildContainer.from(optionsBuilder), 1));
        return builder.build();
    }

    }
