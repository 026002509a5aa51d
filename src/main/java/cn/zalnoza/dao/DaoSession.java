/*
 * Sets up one greenDAO session holding five DAOs. The constructor copies each DAO's config from
 * the supplied map, gives the copy an identity scope of the requested type, builds the DAO bound
 * to this session, and registers it under its entity class so the inherited generic session
 * methods can find it. clear() empties those per-session identity scopes. The getters return the
 * same DAO instances for the whole life of the session.
 */
package cn.zalnoza.dao;

import cn.zalnoza.entity.ChapterStatisticsBean;
import cn.zalnoza.entity.DownExamBean;
import cn.zalnoza.entity.OrderPublicLive;
import cn.zalnoza.entity.PlayTimeVedio;
import cn.zalnoza.entity.VideoDown;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig videoDownDaoConfig;
    private final DaoConfig playTimeVedioDaoConfig;
    private final DaoConfig downExamBeanDaoConfig;
    private final DaoConfig orderPublicLiveDaoConfig;
    private final DaoConfig chapterStatisticsBeanDaoConfig;

    private final VideoDownDao videoDownDao;
    private final PlayTimeVedioDao playTimeVedioDao;
    private final DownExamBeanDao downExamBeanDao;
    private final OrderPublicLiveDao orderPublicLiveDao;
    private final ChapterStatisticsBeanDao chapterStatisticsBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope instead of sharing one through the
        // map's config. If the map has no entry for a DAO class, get returns null and the clone
        // call throws.
        videoDownDaoConfig = daoConfigMap.get(VideoDownDao.class).clone();
        videoDownDaoConfig.initIdentityScope(type);

        playTimeVedioDaoConfig = daoConfigMap.get(PlayTimeVedioDao.class).clone();
        playTimeVedioDaoConfig.initIdentityScope(type);

        downExamBeanDaoConfig = daoConfigMap.get(DownExamBeanDao.class).clone();
        downExamBeanDaoConfig.initIdentityScope(type);

        orderPublicLiveDaoConfig = daoConfigMap.get(OrderPublicLiveDao.class).clone();
        orderPublicLiveDaoConfig.initIdentityScope(type);

        chapterStatisticsBeanDaoConfig = daoConfigMap.get(ChapterStatisticsBeanDao.class).clone();
        chapterStatisticsBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope. Passing this links
        // each DAO to the session.
        videoDownDao = new VideoDownDao(videoDownDaoConfig, this);
        playTimeVedioDao = new PlayTimeVedioDao(playTimeVedioDaoConfig, this);
        downExamBeanDao = new DownExamBeanDao(downExamBeanDaoConfig, this);
        orderPublicLiveDao = new OrderPublicLiveDao(orderPublicLiveDaoConfig, this);
        chapterStatisticsBeanDao = new ChapterStatisticsBeanDao(chapterStatisticsBeanDaoConfig, this);

        // registerDao maps the entity class to its DAO, so inherited AbstractDaoSession calls such
        // as insert(entity) are routed by the entity's class.
        registerDao(VideoDown.class, videoDownDao);
        registerDao(PlayTimeVedio.class, playTimeVedioDao);
        registerDao(DownExamBean.class, downExamBeanDao);
        registerDao(OrderPublicLive.class, orderPublicLiveDao);
        registerDao(ChapterStatisticsBean.class, chapterStatisticsBeanDao);
    }
    
    public void clear() {
        // Clearing the scopes drops cached entities, so later loads read from the database again.
        // Only this session's copies are affected.
        videoDownDaoConfig.clearIdentityScope();
        playTimeVedioDaoConfig.clearIdentityScope();
        downExamBeanDaoConfig.clearIdentityScope();
        orderPublicLiveDaoConfig.clearIdentityScope();
        chapterStatisticsBeanDaoConfig.clearIdentityScope();
    }

    public VideoDownDao getVideoDownDao() {
        return videoDownDao;
    }

    public PlayTimeVedioDao getPlayTimeVedioDao() {
        return playTimeVedioDao;
    }

    public DownExamBeanDao getDownExamBeanDao() {
        return downExamBeanDao;
    }

    public OrderPublicLiveDao getOrderPublicLiveDao() {
        return orderPublicLiveDao;
    }

    public ChapterStatisticsBeanDao getChapterStatisticsBeanDao() {
        return chapterStatisticsBeanDao;
    }

}
