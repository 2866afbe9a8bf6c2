package unnamed;

/**
 * A service built on a BaseService.
 */
public class DependentService {

    public final BaseService baseService;

    public DependentService(BaseService baseService) {
        this.baseService = baseService;
    }
}
