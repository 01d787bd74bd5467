/*
 * Maps each CellType to the object that builds it: component types go to a CellViewCreator that
 * returns a BaseUnit, and container types go to a FragmentCreator that returns a BaseFragment. The
 * registries are static and filled once when the class loads, so one creator instance serves every
 * call for its type and callers need no setup. createCellView and createFragment only look up the
 * creator and pass their arguments straight through. Action handlers are registered in a separate
 * map keyed by action name.
 */
package com.lorsavio.lib.configuration.factory;

import android.content.Context;

import com.lorsavio.legwork.configuration.domain.cell.AbstractCell;
import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.lib.configuration.action.CellActionHandler;
import com.lorsavio.lib.configuration.action.DeleteCellHandler;
import com.lorsavio.lib.configuration.action.DisableSubmitHandler;
import com.lorsavio.lib.configuration.action.EnableSubmitHandler;
import com.lorsavio.lib.configuration.action.GotoActionHandler;
import com.lorsavio.lib.configuration.action.SubmitTaskHandler;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellfactory.ButtonCellFactory;
import com.lorsavio.lib.configuration.cellfactory.CheckBoxCellFactory;
import com.lorsavio.lib.configuration.cellfactory.DateAndTimeCellFactory;
import com.lorsavio.lib.configuration.cellfactory.DateCellFactory;
import com.lorsavio.lib.configuration.cellfactory.EditCellFactory;
import com.lorsavio.lib.configuration.cellfactory.ImgUrlShowCellFactory;
import com.lorsavio.lib.configuration.cellfactory.ImgsShowCellFactory;
import com.lorsavio.lib.configuration.cellfactory.MultiSelectCellFactory;
import com.lorsavio.lib.configuration.cellfactory.SelectWithSetCellFactory;
import com.lorsavio.lib.configuration.cellfactory.SelectWithSqlCellFactory;
import com.lorsavio.lib.configuration.cellfactory.SubmitButtonUnionFactory;
import com.lorsavio.lib.configuration.cellfactory.TakeImgsFactory;
import com.lorsavio.lib.configuration.cellfactory.TextCellFactory;
import com.lorsavio.lib.configuration.cellfactory.TextViewFactory;
import com.lorsavio.lib.configuration.cellfactory.TreeSelectFactory;
import com.lorsavio.lib.configuration.cellfactory.VideoOperateFactory;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.factory.basic.EmptyViewFactory;
import com.lorsavio.lib.configuration.factory.basic.SelectFactory;
import com.lorsavio.lib.configuration.factory.model.DefaultModelFactory;
import com.lorsavio.lib.configuration.factory.model.DetailModelFactory;
import com.lorsavio.lib.configuration.factory.model.EntityModelFactory;
import com.lorsavio.lib.configuration.factory.model.ItemModelFactory;
import com.lorsavio.lib.configuration.factory.model.entity.FilterEntityFactory;
import com.lorsavio.lib.configuration.factory.model.entity.RangeEntityFactory;
import com.lorsavio.lib.configuration.factory.model.entity.SelectEntityFactory;
import com.lorsavio.lib.configuration.factory.model.entity.TreeEntityFactory;
import com.lorsavio.lib.configuration.factory.model.entity.ValueEntityFactory;
import com.lorsavio.lib.configuration.factory.model.query.DateQueryModelFactory;
import com.lorsavio.lib.configuration.factory.model.query.ListQueryModelFactory;
import com.lorsavio.lib.configuration.factory.model.query.TextQueryModelFactory;
import com.lorsavio.lib.configuration.factory.view.ButtonQueryViewFactory;
import com.lorsavio.lib.configuration.factory.view.DoubleDateQueryViewFactory;
import com.lorsavio.lib.configuration.factory.view.EditTextQueryViewFactory;
import com.lorsavio.lib.configuration.factory.view.SingleDateQueryViewFactory;
import com.lorsavio.lib.configuration.factory.view.TreeSelectQueryViewFactory;
import com.aldatra.xinling.base.debug.Logger;

import java.util.HashMap;
import java.util.Map;

public class CellFactory {
    /**
     * One instance per type, shared by every call, so a creator that kept per-call state would
     * leak it across cells.
     */
    private static Map<CellType, CellViewCreator> cellCreators = new HashMap<>();
    private static Map<CellType, FragmentCreator> fragmentCreators = new HashMap<>();

    /**
     * Keyed by the action name string rather than by CellType.
     */
    private static Map<String, CellActionHandler> actionHandlers = new HashMap<>();

    static {
        actionHandlers.put("ButtonOnClickToSubmit", new EnableSubmitHandler());
        actionHandlers.put("ButtonOnClickToNewAfterSubmit", new DisableSubmitHandler());
        actionHandlers.put("ButtonOnClickToSubmitUpdateTaskTable", new SubmitTaskHandler());
        actionHandlers.put("ButtonOnClickToNextForm", new GotoActionHandler());
        actionHandlers.put("ButtonOnClickToDelete", new DeleteCellHandler());

        cellCreators.put(CellType.TextView, new TextViewFactory());
        cellCreators.put(CellType.EditView, new EditCellFactory());
        // Some types share a factory class, such as SelectFactory for SelectView and
        // SelectQueryView and EmptyViewFactory for both hidden types, though each registration
        // gets its own instance.
        cellCreators.put(CellType.SelectView, new SelectFactory());
        cellCreators.put(CellType.SelectWithSqlView, new SelectWithSqlCellFactory());
        cellCreators.put(CellType.SelectWithSetView, new SelectWithSetCellFactory());
        cellCreators.put(CellType.DateView, new DateCellFactory());
        cellCreators.put(CellType.DateAndTimeView, new DateAndTimeCellFactory());
        cellCreators.put(CellType.TakePictureView, new TakeImgsFactory());
        cellCreators.put(CellType.DbTextView, new TextCellFactory());
        cellCreators.put(CellType.PictureShowView, new ImgsShowCellFactory());
        cellCreators.put(CellType.Button, new ButtonCellFactory());
        cellCreators.put(CellType.CheckBoxView, new CheckBoxCellFactory());
        cellCreators.put(CellType.TreeSelectView, new TreeSelectFactory());
        cellCreators.put(CellType.MultiSelectShowView, new MultiSelectCellFactory());
        cellCreators.put(CellType.HiddenFormView, new EmptyViewFactory());

        // Query-screen types go into the same map as the form types, so one lookup serves both.
        cellCreators.put(CellType.SingleDateQueryView, new SingleDateQueryViewFactory());
        cellCreators.put(CellType.DoubleDateQueryView, new DoubleDateQueryViewFactory());
        cellCreators.put(CellType.SelectQueryView, new SelectFactory());
        cellCreators.put(CellType.TreeSelectQueryView, new TreeSelectQueryViewFactory());
        cellCreators.put(CellType.EditQueryView, new EditTextQueryViewFactory());
        cellCreators.put(CellType.QueryButton, new ButtonQueryViewFactory());
        cellCreators.put(CellType.HiddenQueryView, new EmptyViewFactory());
        cellCreators.put(CellType.ImgUrlShowView, new ImgUrlShowCellFactory());
        cellCreators.put(CellType.VideoOperateView, new VideoOperateFactory());

        cellCreators.put(CellType.SubmitAndAddMultiButtonCell, new SubmitButtonUnionFactory());

        // Container types; this pairing alone decides which model factory builds each fragment,
        // for example TableViewFragment to EntityModelFactory.
        fragmentCreators.put(CellType.TableViewFragment, new EntityModelFactory());
        fragmentCreators.put(CellType.QueryHeaderFragment, new ItemModelFactory());
        fragmentCreators.put(CellType.ListViewFragment, new DefaultModelFactory());
        fragmentCreators.put(CellType.MultiFragment, new TextQueryModelFactory());
        fragmentCreators.put(CellType.QueryMultiFragment, new DateQueryModelFactory());

        fragmentCreators.put(CellType.TabGroupMultiFragment, new ListQueryModelFactory());
        fragmentCreators.put(CellType.BarChartFragment, new ValueEntityFactory());
        fragmentCreators.put(CellType.BarChartFragment2, new RangeEntityFactory());
        fragmentCreators.put(CellType.LineChartFragment, new SelectEntityFactory());
        fragmentCreators.put(CellType.LineChartFragment2, new TreeEntityFactory());
        fragmentCreators.put(CellType.PieChartFragment, new FilterEntityFactory());
        fragmentCreators.put(CellType.RefreshableListFragment,new DetailModelFactory());
    }

    /**
     * cellType must be registered above: for an unregistered type the map returns null and the
     * create call throws NullPointerException.
     */
    public static BaseUnit createCellView(Context context, BaseFragment fragment, CellType cellType, AbstractComponentCell cellConfig) {
        return cellCreators.get(cellType).create(context, fragment, cellConfig);
    }

    public static BaseFragment createFragment(BaseFragment fragment, CellType cellType, AbstractCell config) {
        // Logs the requested type under the config tag before the lookup, so a failing lookup
        // still shows which type was asked for.
        Logger.log("config", "createFragment=" + cellType);
        // As in createCellView, an unregistered cellType throws NullPointerException here.
        return fragmentCreators.get(cellType).create(fragment, config);
    }
}
