/*
 * Response model for the tasks page, holding newcomer and daily task groups, popup and nav
 * entries, notices, floating entries, a timed task list and the sign-in status and configuration.
 * All fields are public so the response can be filled and read directly; PlusResult is shared with
 * SignResponse, and each TaskItem may carry its reward as a TaskDoneResponse.
 */
package net.fenrelix.luckycalendar.ui.lucky.model;

import java.util.List;

import net.fenrelix.luckycalendar.ui.mine.model.UcEntity;

public class LuckResponse {

    public Tasks newer_tasks;
    public Tasks daily_tasks;
    public UcEntity pop;
    public UcEntity nav;
    public List<String> notices;
    public List<UcEntity> flt;
    public JgwTasks jgw_tasks;
    public SignStatus sign_status;
    public SignConfig sign_config;

    public static class SignConfig {
        /**
         * One SignItem for each sign-in day, giving its points, tip and bonus settings.
         */
        public List<SignItem> list;
    }

    public static class SignItem {
        public int point;
        public String tip;
        public String plus_type;
        public int double_value;
    }

    public static class SignStatus {
        public int sign;
        /**
         * Read with SignConfig.list; it is an index into the sign-in days.
         */
        public int today_index;
        public int sign_plus;
        public PlusResult plus_result;
        public int sign_double;
    }

    public static class PlusResult {
        public String reward_type;
        public int reward_amount;
    }

    public static class JgwTasks {
        /**
         * Applies to the list of timed tasks as a whole, not to each item.
         */
        public int freq_interval;
        public List<JgwTaskItem> list;
    }

    public static class JgwTaskItem {
        public String code;
        public String title;
        public String icon;
        public String action_type;
        public String action_value;
        public String reward_type;
        public int reward_amount;
        public String ad_scene;
    }

    public static class Tasks {
        public String label;
        public List<TaskItem> list;

        /**
         * Having only this constructor, a group can be built in code from a label and a task list.
         */
        public Tasks(String l, List<TaskItem> ls) {
            label = l;
            list = ls;
        }
    }

    public static class TaskItem {
        public String code;
        public String title;
        public String icon;
        public String action_type;
        public String action_value;
        public int type;
        public int total_limit;
        public int daily_limit;
        public int current_num;
        public String button_name;
        public String reward_type;
        public int reward_amount;
        public int done_status;
        /**
         * Its getRewardString gives this task's reward as display text.
         */
        public TaskDoneResponse reward;
        public String info;
        public String ad_scene;
        public String double_ad_scene;
        public int double_value;
        public int sort;
        /**
         * Read with precheck_num_now as the target count and the current count.
         */
        public int precheck_num; //任务预校验
        public int precheck_num_now; //任务预校验
    }
}
