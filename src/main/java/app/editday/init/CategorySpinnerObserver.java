/*
 * Observes a category list and fills a spinner with the category names. It preselects the entry
 * whose id matches the view model's current category id, then installs a listener that writes the
 * picked category's id back to the view model. That listener turns a spinner index into an id
 * through the view model's categories list, so spinner positions must line up with that list. A
 * second spinner only gets the picked name as its hint.
 */
package app.editday.init;

import androidx.lifecycle.Observer;

import com.example.simpledays.view.editDay.EditDayActivity;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.entity.Category;

import kotlin.collections.CollectionsKt;

import viewmodel.EditDayViewModel;

public final class CategorySpinnerObserver implements Observer {
    public final PowerSpinnerView groupSpinnerView;
    public final EditDayActivity activity;
    public final PowerSpinnerView spinnerView;

    public CategorySpinnerObserver(PowerSpinnerView groupSpinnerView, EditDayActivity activity, PowerSpinnerView spinnerView) {
        this.groupSpinnerView = groupSpinnerView;
        this.activity = activity;
        this.spinnerView = spinnerView;
    }

    @Override
    public final void onChanged(Object t) {
        final PowerSpinnerView groupSpinnerView = this.groupSpinnerView;
        final EditDayActivity activity = this.activity;
        final PowerSpinnerView spinnerView = this.spinnerView;
        List<Category> it = (List<Category>) t;
        // collectionSizeOrDefault presizes to the collection's size, or to 10 for a non-collection
        // iterable.
        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
        Iterator<Category> iterator = it.iterator();
        while (iterator.hasNext()) {
            Category category = iterator.next();
            names.add(category.name);
        }

        groupSpinnerView.setItems(names);
        EditDayViewModel viewModel = activity.viewModel;
        Object value = viewModel.categoryId.getValue();
        // The id is narrowed to int only for this zero test, and a zero id skips preselection.
        int now = (int) ((Number) value).longValue();
        if (now != 0) {
            // select the entry whose category id is the current one, or -1 if none matches
            EditDayViewModel model = activity.viewModel;
            // The search walks the view model's current categories rather than the observed list,
            // so the index found is a position in that list.
            List<Category> categories = (List<Category>) model.categories.getValue();
            Iterator<Category> categoryIterator = categories.iterator();
            int position = 0;
            int index = -1;

            while (categoryIterator.hasNext()) {
                long id = categoryIterator.next().id;
                EditDayViewModel current = activity.viewModel;
                Object selected = current.categoryId.getValue();
                // This match compares the full long id, unlike the int zero test above.
                if (id == ((Long) selected).longValue()) {
                    index = position;
                    break;
                }

                ++position;
            }

            // When nothing matches, index stays -1 and is passed as it is.
            groupSpinnerView.selectItemByIndex(index);
        }

        // Every emission installs a fresh listener on the group spinner.
        groupSpinnerView.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newText) -> {
            int selectedIndex = ((Number) newIndex).intValue();
            String item = (String) newText;
            EditDayViewModel current = activity.viewModel;
            Long currentId = (Long) current.categoryId.getValue();
            EditDayViewModel model = activity.viewModel;
            // selectedIndex is used as a position in the view model's categories, so that list's
            // order must match the names set above.
            long newId = ((List<Category>) model.categories.getValue()).get(selectedIndex).id;
            // A null current id always counts as a change, while picking the category that is
            // already current changes neither the hint nor the view model.
            if (currentId == null || currentId.longValue() != newId) {
                spinnerView.setHint(item);
                model = activity.viewModel;
                // Reads the id again from the same position, which gives the value already held in
                // newId.
                model.categoryId.setValue(((List<Category>) model.categories.getValue()).get(selectedIndex).id);
            }

            return;
        });
    }
}
