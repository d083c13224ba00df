/*
 * Declares the consumer-table operations: single and bulk insert, a site-filtered observable
 * query, and a full delete.
 */
package tara.com.taraurja.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import tara.com.taraurja.models.ModelCustomerList;

public interface ConsumerDao {

         void insert(ModelCustomerList consumer);

        void insertAll(List<ModelCustomerList> consumerList);

        LiveData<List<ModelCustomerList>> getAllConsumers( String siteId);

        void deleteAll();
}
