/*
 * Builds and stores the day's task list. If UserTodayTask has none, it takes up to three tasks
 * ranked by sort in UserTaskEffective, adds one random task that has no effectiveness score, tops
 * the list up from all tasks and saves the result. The limits are a summed spend time of
 * MAX_USER_SPEND_TIME and at most MAX_USER_TASK tasks. deleteCompleteTodayTask then filters out
 * tasks that have a history entry for today's date.
 */
package com.aldatra.xinling.compression.factory;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import com.aldatra.xinling.base.abstracts.BaseObject;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.dbentity.Task;
import com.aldatra.yiyu.userdb.UserTaskEffective;
import com.aldatra.yiyu.userdb.UserTaskHistory;
import com.aldatra.yiyu.userdb.UserTodayTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.xutils.DbManager;
import org.xutils.db.sqlite.SqlInfo;
import org.xutils.db.table.DbModel;
import org.xutils.ex.DbException;

public class TaskFactory extends BaseObject {

    /**
     * Cap on the summed getSpendTime() of the day's tasks, checked in both addEffectTasks and
     * fillRemainingTasks.
     */
    public static final int MAX_USER_SPEND_TIME = 60;
    // 每日任务的最大值
    public static final int MAX_USER_TASK = 5;

    /**
     * 每日任务包含两个部分，
     *      一个是最新的效果题目，有1-3 个，如果还没有效果题目，则不添加，
     *      第二部分是 未完成的题目,
     *
     * 累计任务总的时间应该在60分钟以内
     */
    public static List<Task> getTodayTask(Context context)
    {
        //查询任务
        List<Task> todayTask = UserTodayTask.getTodayTasks(context);

        //没有今日任务
        if (todayTask == null || todayTask.size() <= 0)
        {
            //添加效果题目
            todayTask = new ArrayList<>();
            // The undo task is picked first so that its time counts toward the limit before effect
            // tasks are added; sumTime carries the running total into the fill step.
            Task undoTask = pickUndoTask(context);
            int sumTime = addEffectTasks(context, todayTask, undoTask);
            logTasks("effectTask", todayTask);
            fillRemainingTasks(context, todayTask, sumTime);
            logTasks("checkAndFillTask", todayTask);
            UserTodayTask.saveTodayTask(context, todayTask);
        }

        return todayTask;
    }

    @Nullable
    private static Task pickUndoTask(Context context)
    {
        Task undoTask;// 获取到没有完成的任务，并且是 用户效果返回， 随机任意选取一个做为今日的任务，也可以没有
        try
        {
            DbManager userDb = DbManagers.getUserDb(context);
            SqlInfo sqlInfo = new SqlInfo();
            // Selects the ids of tasks whose id never appears as task_id_f in
            // user_task_effective_score; distinct keeps one row per id.
            List<DbModel> dbModels = userDb.findDbModelAll(new SqlInfo("select distinct task.id as id from" +
                    " user_task_effective_score  e,  task where task.id not in (select task_id_f from user_task_effective_score) "));

            Random random = new Random();
            // With no rows, nextInt(0) throws IllegalArgumentException, which the generic catch
            // turns into a null result, so there may be no undo task.
            int index = random.nextInt(dbModels.size());

            DbModel dbModel = dbModels.get(index);



            // getInt falls back to 0 when the id column is absent.
            undoTask = DbManagers.getYiyuDb(context).findById(Task.class, dbModel.getInt("id", 0));


        } catch (DbException e)
        {
            undoTask = null;
            Log.w("taskFactory", "getUndoTask db error");
        } catch (Exception e)
        {
            e.printStackTrace();
            undoTask = null;
        }

        return undoTask;
    }

    private static int addEffectTasks(Context context, List<Task> todayTask, Task undoTask)
    {
        int sumTime = 0;

        try
        {
            List<UserTaskEffective> effectScores = DbManagers.getUserDb(context)
                    .selector(UserTaskEffective.class).orderBy("sort", true).findAll();
            // The count starts from the undo task's time even though that task is appended after
            // the loop.
            sumTime = undoTask == null ? 0 : undoTask.getSpendTime();
            if (effectScores != null)
            {
                for (UserTaskEffective taskEffectScore : effectScores)
                {
                    Task task = DbManagers.getYiyuDb(context).findById(Task.class, taskEffectScore.getTaskId());
                    // Example with an undo task of 10 and effect tasks of 20, 20 and 20: the
                    // totals run 30 and 50, so both of those tasks are added, then 70 exceeds 60
                    // and the loop stops with two effect tasks.
                    sumTime += task.getSpendTime();
                    //时间不达标
                    if (sumTime <= MAX_USER_SPEND_TIME)
                    {
                        todayTask.add(task);
                    }
                    else
                    {
                        break;
                    }

                    // MAX_USER_TASK - 3 is 2, so the loop stops once three effect tasks are in the
                    // list.
                    if (todayTask.size() > MAX_USER_TASK - 3) // 最多3个题目
                        break;
                }
            }

            if (undoTask != null)
            {
                // Added last, so the effect tasks come first in the day's list.
                todayTask.add(undoTask);
            }


        } catch (DbException e)
        {
            e.printStackTrace();
        }

        return sumTime;
    }

    private static void fillRemainingTasks(Context context, List<Task> todayTask, int sumTime)
    {
        try
        {
            List<Task> allTasks = new ArrayList<>();
            allTasks = DbManagers.getYiyuDb(context).findAll(Task.class);
            for (Task task : allTasks)
            {
                // Skips tasks already chosen, compared through List.contains and thus Task.equals.
                if (!todayTask.contains(task))
                {

                    sumTime += task.getSpendTime();
                    //时间是否达标
                    if (sumTime > MAX_USER_SPEND_TIME)
                        break;

                    todayTask.add(task);

                    // Stops at MAX_USER_TASK, which is five tasks in total, counting those already
                    // added.
                    if (todayTask.size() >= MAX_USER_TASK)
                        break;
                }
            }
        } catch (DbException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 删除已经做过的任务
     *
     * @param todayTask
     */
    public static List<Task> deleteCompleteTodayTask(Context context, List<Task> todayTask)
    {
        List<Task> deuList = null;

        // A null list returns null; an empty list comes back as the same empty list.
        if (todayTask == null)
            return null;

        // Matches are collected first and removed after the loop, because removing from todayTask
        // while iterating it would throw ConcurrentModificationException.
        deuList = new ArrayList<>();

        for (Task task : todayTask)
        {
            try
            {
                DbManagers.getUserDb(context).findAll(UserTaskEffective.class);
                //检查用户今天是否作过此题目
                UserTaskHistory taskHistory = DbManagers.getUserDb(context)
                        .selector(UserTaskHistory.class)
                        .where("task_id_f", "=", task.getId())
                        .and("simple_date", "=", CommonUtils.getCurrentDate())
                        .findFirst();

                if (taskHistory != null)
                {
                    deuList.add(task);
                }
            } catch (DbException e)
            {
                e.printStackTrace();
            }

        }

        for (Task task : deuList)
        {
            // Removes from the caller's list in place, and the same list is returned.
            todayTask.remove(task);
        }

        return todayTask;
    }

    private static void logTasks(String message, List<Task> tasks)
    {
        if (tasks != null)
        {
            // Output looks like "effectTask:  task size:2,A,B," with a trailing comma.
            StringBuffer log = new StringBuffer(message);
            log.append(":  task size:").append(tasks.size()).append(",");
            for (Task task : tasks)
            {
                log.append(task.getName()).append(",");
            }

            Logger.log("TASK", log.toString());
        }

    }
}
