/*
 * Holds one HomeViewModel reference, fixed at construction.
 */
package app.convert;

import com.castle.docxtopdf.HomeViewModel;

public final class ViewModelHolder {
    public final HomeViewModel viewModel;

    public ViewModelHolder(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }
}
