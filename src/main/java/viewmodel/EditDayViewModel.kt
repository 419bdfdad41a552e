package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import app.entity.Category
import app.entity.CountdownEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.CategoryRepository
import repository.DayRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The editor's form: the day with [dayId] (loaded off the main thread), or a new day when it is null.
 * The controls write these fields and observe them; [save] stores them.
 */
class EditDayViewModel(
    private val dayRepository: DayRepository,
    private val groupRepository: CategoryRepository,
    private val dayId: Long?
) : ViewModel() {
    @JvmField val title = MutableLiveData("")
    /** 0 倒数日, 1 正数日 (column countType). */
    @JvmField val dayType = MutableLiveData(0)
    /** "yyyy-MM-dd HH:mm:ss", local midnight of the day. */
    @JvmField val date = MutableLiveData(LocalDate.now().atStartOfDay().format(DATE_FORMAT))
    /** 0 无, 1 每周, 2 每月, 3 每年. */
    @JvmField val repeatType = MutableLiveData(0)
    @JvmField val showLunar = MutableLiveData(false)
    @JvmField val categories = MutableLiveData<List<Category>>()
    /** The group's id; 0 is none. */
    @JvmField val categoryId = MutableLiveData(0L)
    @JvmField val useWidget = MutableLiveData(false)
    /** "#RRGGBB", or the base name of a "<name>_bg" drawable. */
    @JvmField val colors = listOf("#FF8A65", "#4FC3F7", "#81C784", "#BA68C8", "#F06292", "#FFD54F", "#90A4AE", "paper")
    @JvmField val colorIndex = MutableLiveData(0)
    /** Drawable names. */
    @JvmField val icons = listOf("day_icon_star", "day_icon_heart", "day_icon_cake", "day_icon_book", "day_icon_plane", "day_icon_flag")
    @JvmField val iconIndex = MutableLiveData(0)
    private var day: CountdownEvent? = null
    private val scope = MainScope()

    init {
        scope.launch {
            val (groups, loaded) = withContext(Dispatchers.IO) {
                groupRepository.getAll() to dayId?.let { dayRepository.getById(it) }
            }
            if (loaded != null) {
                day = loaded
                title.value = loaded.title
                dayType.value = loaded.type
                date.value = loaded.date
                repeatType.value = loaded.repeatType
                showLunar.value = loaded.isLunar
                categoryId.value = loaded.groupId
                useWidget.value = loaded.isUseWidget
                colorIndex.value = colors.indexOf(loaded.backgroundColor).coerceAtLeast(0)
                iconIndex.value = icons.indexOf(loaded.icon).coerceAtLeast(0)
            }
            categories.value = groups
        }
    }

    /** Stores the form into the day being edited, or adds it as a new day at the end of the list. Blocking. */
    fun save() {
        val event = day ?: CountdownEvent("", 0, "", 0, (dayRepository.getAllDays().maxOfOrNull { it.sort } ?: 0) + 1,
            0, false, "", "", "", false)
        event.title = title.value!!
        event.type = dayType.value!!
        event.date = date.value!!
        event.groupId = categoryId.value!!
        event.repeatType = repeatType.value!!
        event.isUseWidget = useWidget.value!!
        event.backgroundColor = colors[colorIndex.value!!]
        event.icon = icons[iconIndex.value!!]
        event.isLunar = showLunar.value!!
        if (day == null) {
            event.id = dayRepository.insert(event)
            day = event
        } else {
            dayRepository.update(event)
        }
    }

    override fun onCleared() = scope.cancel()

    class Factory(
        private val dayRepository: DayRepository,
        private val groupRepository: CategoryRepository,
        private val dayId: Long?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            EditDayViewModel(dayRepository, groupRepository, dayId) as T
    }

    companion object {
        @JvmField val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
