package app.manufacturers.state;

import java.util.List;

public interface ManufacturersItemsProvider extends ManufacturersModelsModule {
  List getItems();
}
