/*
 * Opens one of two filter dialogs on a my-deliveries fragment's child fragment manager, chosen by
 * kind. Kind 1 shows a DeliveryFilterSheet preloaded with the selected status. Kind 0 shows a
 * DeliveryFiltersDialog preloaded with both the selected carrier id and the selected status. Both
 * read the current selections from the fragment's view model at click time, and any other kind
 * throws.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryStatus;
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini;

import app.delivery.ui.DeliveryFilterSheet;
import app.delivery.ui.DeliveryFiltersDialog;
import app.delivery.ui.MyDeliveriesFragment;

import app.extensions.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryStatusClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                // Throwing null raises a NullPointerException for kinds other than 0 and 1.
                throw null;
            case 1: {
                MyDeliveriesFragment fragment = ((MyDeliveriesFragment)this.owner);
                DeliveryStatus deliveryStatus = fragment.getViewModel().getSelectedStatus().getValue();
                // When no status is selected, null is stored under the status key.
                String status = deliveryStatus != null ? deliveryStatus.getStatus() : null;
                FragmentManager fragmentManager = ((MyDeliveriesFragment)this.owner).getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
                DeliveryFilterSheet fragment2 = new DeliveryFilterSheet();
                Bundle bundle = new Bundle();
                bundle.putString("status", status);
                fragment2.setArguments(bundle);
                AppExtensionsKt.show(fragment2, fragmentManager);
                return;
            }
            // Kind 0 leaves the switch and runs the code below.
            case 0:
        }
        MyDeliveriesFragment fragment = ((MyDeliveriesFragment)this.owner);
        CarrierMini carrierMini = fragment.getViewModel().getSelectedCarrier().getValue();
        // When no carrier is selected, null is stored under the carrier key.
        String carrierId = carrierMini != null ? carrierMini.getId() : null;
        DeliveryStatus deliveryStatus = ((MyDeliveriesFragment)this.owner).getViewModel().getSelectedStatus().getValue();
        String status = deliveryStatus != null ? deliveryStatus.getStatus() : null;
        FragmentManager fragmentManager = ((MyDeliveriesFragment)this.owner).getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        DeliveryFiltersDialog myDeliveriesFragment = new DeliveryFiltersDialog();
        Bundle bundle = new Bundle();
        bundle.putString("carrier", carrierId);
        bundle.putString("status", status);
        myDeliveriesFragment.setArguments(bundle);
        AppExtensionsKt.show(myDeliveriesFragment, fragmentManager);
    }

    /**
     * owner must be a MyDeliveriesFragment, because it is cast on every click.
     */
    public DeliveryStatusClickListener(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }
}
