package me.welroro.englishforlife.ui.conver;

import androidx.lifecycle.ViewModel;

/**
 * The view model that the list screens of ui/ ask for; it holds no state of its own.
 */
public class HomeViewModel extends ViewModel {
}
