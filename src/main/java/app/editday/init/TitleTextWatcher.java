/*
 * Copies the title input's text into the view model's title LiveData on every text change; the
 * before and after callbacks do nothing.
 */
package app.editday.init;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.example.simpledays.R;
import com.example.simpledays.view.editDay.EditDayActivity;

import viewmodel.EditDayViewModel;

public final class TitleTextWatcher implements TextWatcher {
    public final EditDayActivity activity;

    public TitleTextWatcher(EditDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EditDayViewModel viewModel = activity.viewModel;
        // If the view model or its title is null, the change is dropped.
        MutableLiveData<String> titleData = viewModel != null ? viewModel.title : null;
        if (titleData != null) {
            // The text is read from the view found by id, not from s.
            View titleInput = activity.findViewById(R.id.title_input);
            titleData.setValue(((EditText) titleInput).getText().toString());
        }
    }

}
