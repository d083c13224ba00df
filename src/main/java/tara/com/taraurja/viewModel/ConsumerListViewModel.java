/*
 * Exposes a LiveData list of consumers, fetched by site, skip count and name filter through a
 * repository, and passes lists back to that same repository for storage.
 */
package tara.com.taraurja.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import tara.com.taraurja.models.ModelCustomerList;
import tara.com.taraurja.repository.ConsumersRepository;

public class ConsumerListViewModel extends AndroidViewModel {
    private LiveData<List<ModelCustomerList>> consumers;
    private ConsumersRepository consumersRepository;
    Application application;

    public ConsumerListViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public LiveData<List<ModelCustomerList>> getAllConsumers(Context context, String siteId, String skipCount, String filterName){
        // A new repository is built on each call, so later inserts go to the one made with the
        // latest arguments.
        consumersRepository = new ConsumersRepository(application, context, siteId, skipCount, filterName);
        consumers = consumersRepository.getAllConsumers(context, siteId, skipCount, filterName);
        return consumers;
    }
    public void insertAllConsumer(List<ModelCustomerList> list){
        // getAllConsumers must run first; until then the repository field is null.
        consumersRepository.insertAll(list);
    }
}
