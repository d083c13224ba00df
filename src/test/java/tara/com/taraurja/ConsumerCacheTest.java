package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static tara.com.taraurja.TestSupport.*;

import android.app.Application;
import android.database.sqlite.SQLiteConstraintException;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tara.com.taraurja.dao.ConsumerDao;
import tara.com.taraurja.database.ConsumerRoomDatabase;
import tara.com.taraurja.models.ModelCustomerList;
import tara.com.taraurja.viewModel.ConsumerListViewModel;

/** The Room consumer cache (ConsumerRoomDatabase, ConsumerDao) and its refresh through ConsumersRepository / ConsumerListViewModel. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerCacheTest {

    private static ModelCustomerList row(String id, String siteId, String name) {
        ModelCustomerList m = new ModelCustomerList();
        m.setId(id);
        m.setSite_id(siteId);
        m.setName(name);
        return m;
    }

    /** The names in the list a LiveData delivers once observed. */
    private static List<String> names(LiveData<List<ModelCustomerList>> data, int size) {
        AtomicReference<List<ModelCustomerList>> seen = new AtomicReference<>();
        data.observeForever(seen::set);
        await(() -> seen.get() != null && seen.get().size() == size);
        List<String> names = new ArrayList<>();
        for (ModelCustomerList m : seen.get()) {
            names.add(m.getName());
        }
        return names;
    }

    /** insert aborts on a known id, insertAll replaces, getAllConsumers keeps one site ordered by id, deleteAll empties the table. */
    @Test
    public void daoRules() {
        ConsumerRoomDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ConsumerRoomDatabase.class)
                .allowMainThreadQueries().build();
        ConsumerDao dao = db.consumerDao();
        dao.insert(row("RMP1002", "1", "Geeta"));
        try {
            dao.insert(row("RMP1002", "1", "Other"));
            fail("INSERT OR ABORT must refuse a known id");
        } catch (SQLiteConstraintException expected) {
            // the first row stays
        }
        dao.insertAll(Arrays.asList(row("RMP1002", "1", "Geeta Devi"), row("RMP1001", "1", "Ramesh"), row("SHP2001", "2", "Sunil")));
        assertEquals(Arrays.asList("Ramesh", "Geeta Devi"), names(dao.getAllConsumers("1"), 2));
        dao.deleteAll();
        assertEquals(new ArrayList<String>(), names(dao.getAllConsumers("2"), 0));
        db.close();
    }

    /** The view model refreshes the cache from consumer-list and serves the site's consumers; an unknown plant toasts the server's message. */
    @Test
    public void viewModelRefreshesCacheFromServer() {
        logIn();
        Application app = RuntimeEnvironment.getApplication();
        ConsumerListViewModel model = new ConsumerListViewModel(app);
        assertEquals(Arrays.asList("Suresh Verma", "Anita Sharma", "Hari Prasad", "Lakshmi Devi"),
                names(model.getAllConsumers(app, "2", "0", ""), 4));

        model.getAllConsumers(app, "99", "0", "");
        await(() -> "Plant not found".equals(lastToast()));
    }
}
