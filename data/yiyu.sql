-- Content database of the app: the build turns this text into assets/yiyu.db with sqlite3.
-- PRAGMA user_version stays 0 (xUtils opens yiyu.db as version 1 and drops every table for other values).
-- Table and column names are those of the entities in com.aldatra.yiyu.dbentity and of MusicFac.
-- The user tables live in userdata.db, which xUtils creates.

BEGIN TRANSACTION;

-- 格言 (Motto, MottoFac.getRandomMotto)
CREATE TABLE motto(id INTEGER PRIMARY KEY, name TEXT);
INSERT INTO motto(id, name) VALUES (1, '压力不是敌人，它只是在提醒你：该照顾一下自己了。');
INSERT INTO motto(id, name) VALUES (2, '慢慢来，比较快。');
INSERT INTO motto(id, name) VALUES (3, '你不必时刻坚强，允许自己休息也是一种能力。');
INSERT INTO motto(id, name) VALUES (4, '情绪没有对错，看见它，接纳它，它就会慢慢平静。');
INSERT INTO motto(id, name) VALUES (5, '每天进步一点点，就是了不起的改变。');

-- 文章 (Article, ArticleFac.getAllData: order by id desc)
CREATE TABLE article(id INTEGER PRIMARY KEY, code TEXT, name TEXT, remark TEXT, image_url TEXT, content_url TEXT);
INSERT INTO article(id, code, name, remark, image_url, content_url) VALUES (1, 'article_stress', '认识压力：它从哪里来',
 '压力是身体面对挑战时的自然反应，适度的压力能让人专注，长期过度的压力则会消耗身心。',
 'assets://img/article_stress.png', 'file:///android_asset/article/stress.html');
INSERT INTO article(id, code, name, remark, image_url, content_url) VALUES (2, 'article_sleep', '睡不着的夜晚，试试这几个小方法',
 '固定作息、睡前远离手机、做几分钟腹式呼吸，都能帮助身体慢慢进入休息状态。',
 'assets://img/article_sleep.png', 'file:///android_asset/article/sleep.html');
INSERT INTO article(id, code, name, remark, image_url, content_url) VALUES (3, 'article_thought', '别让“自动思维”替你做决定',
 '很多坏情绪来自一闪而过的念头。把它写下来、找找证据，就能看见更全面的自己。',
 'assets://img/article_thought.png', 'file:///android_asset/article/thought.html');

-- 测验回答类型 (referenced by exam_answer_type_f)
CREATE TABLE exam_answer_type(id INTEGER PRIMARY KEY, code TEXT, name TEXT);
INSERT INTO exam_answer_type(id, code, name) VALUES (1, 'answer_frequency', '发生频率');
INSERT INTO exam_answer_type(id, code, name) VALUES (2, 'answer_agree', '符合程度');

-- 回答项 (ExamAnswerItem, ExamAnswerItemFac: where exam_answer_type_f = ?)
CREATE TABLE exam_answer_type_item(id INTEGER PRIMARY KEY, code TEXT, name TEXT, exam_answer_type_f INTEGER, score INTEGER);
INSERT INTO exam_answer_type_item(id, code, name, exam_answer_type_f, score) VALUES (1, 'never', '从不', 1, 0);
INSERT INTO exam_answer_type_item(id, code, name, exam_answer_type_f, score) VALUES (2, 'seldom', '偶尔', 1, 1);
INSERT INTO exam_answer_type_item(id, code, name, exam_answer_type_f, score) VALUES (3, 'often', '经常', 1, 2);
INSERT INTO exam_answer_type_item(id, code, name, exam_answer_type_f, score) VALUES (4, 'always', '总是', 1, 3);
INSERT INTO exam_answer_type_item(id, code, name, exam_answer_type_f, score) VALUES (5, 'not_at_all', '完全不符合', 2, 0);
INSERT INTO exam_answer_type_item(id, code, name, exam_answer_type_f, score) VALUES (6, 'a_little', '有点符合', 2, 1);
INSERT INTO exam_answer_type_item(id, code, name, exam_answer_type_f, score) VALUES (7, 'mostly', '比较符合', 2, 2);
INSERT INTO exam_answer_type_item(id, code, name, exam_answer_type_f, score) VALUES (8, 'fully', '完全符合', 2, 3);

-- 测验 (Exam)
CREATE TABLE exam(id INTEGER PRIMARY KEY, name TEXT, remark TEXT, img_url TEXT, thumb_url TEXT, exam_answer_type_f INTEGER);
INSERT INTO exam(id, name, remark, img_url, thumb_url, exam_answer_type_f) VALUES (1, '压力自评小测验',
 '回想最近两周的状态，按真实感受选择最接近的一项。共5题，大约需要2分钟。',
 'assets://img/exam_stress.png', 'assets://img/exam_stress.png', 1);
INSERT INTO exam(id, name, remark, img_url, thumb_url, exam_answer_type_f) VALUES (2, '睡眠质量自查',
 '回想最近一个月的睡眠情况，选择最符合你的一项。共4题，大约需要1分钟。',
 'assets://img/exam_sleep.png', 'assets://img/exam_sleep.png', 2);

-- 测验题 (ExamQuestion, ExamQuestionFac: where exam_id_f = ?)
-- Exam 1: five questions on the exam's answer type 1 (scores 0-3), total 0-15.
-- Exam 2: two questions with custom answers (0-3 and 0-2), one on the exam's type 2 (0-3), one on type 1 (0-3), total 0-11.
CREATE TABLE exam_question(id INTEGER PRIMARY KEY, code TEXT, name TEXT, exam_answer_type_f INTEGER, keyword TEXT, exam_id_f INTEGER,
 custom_answer1 TEXT, custom_answer2 TEXT, custom_answer3 TEXT, custom_answer4 TEXT, custom_answer5 TEXT,
 custom_score_1 INTEGER, custom_score_2 INTEGER, custom_score_3 INTEGER, custom_score_4 INTEGER, custom_score_5 INTEGER);
INSERT INTO exam_question(id, code, name, exam_answer_type_f, keyword, exam_id_f) VALUES (1, 'stress_1', '我觉得事情太多，怎么也做不完。', 0, '压力,忙碌', 1);
INSERT INTO exam_question(id, code, name, exam_answer_type_f, keyword, exam_id_f) VALUES (2, 'stress_2', '我容易为一些小事烦躁或发脾气。', 0, '烦躁,情绪', 1);
INSERT INTO exam_question(id, code, name, exam_answer_type_f, keyword, exam_id_f) VALUES (3, 'stress_3', '躺下后脑子停不下来，很难入睡。', 0, '失眠,思虑', 1);
INSERT INTO exam_question(id, code, name, exam_answer_type_f, keyword, exam_id_f) VALUES (4, 'stress_4', '我感到肩颈紧绷、头痛或胃不舒服。', 0, '躯体,紧张', 1);
INSERT INTO exam_question(id, code, name, exam_answer_type_f, keyword, exam_id_f) VALUES (5, 'stress_5', '对以前喜欢的事情提不起兴趣。', 9999999, '兴趣,低落', 1);
INSERT INTO exam_question(id, code, name, exam_answer_type_f, keyword, exam_id_f,
 custom_answer1, custom_answer2, custom_answer3, custom_answer4, custom_answer5,
 custom_score_1, custom_score_2, custom_score_3, custom_score_4, custom_score_5)
 VALUES (6, 'sleep_1', '你通常躺下多久能睡着？', 0, '入睡', 2,
 '15分钟以内', '15-30分钟', '30-60分钟', '1小时以上', NULL, 0, 1, 2, 3, 0);
INSERT INTO exam_question(id, code, name, exam_answer_type_f, keyword, exam_id_f,
 custom_answer1, custom_answer2, custom_answer3, custom_answer4, custom_answer5,
 custom_score_1, custom_score_2, custom_score_3, custom_score_4, custom_score_5)
 VALUES (7, 'sleep_2', '你每晚大约能睡几个小时？', 0, '睡眠时长', 2,
 '7小时以上', '5-7小时', '不到5小时', NULL, NULL, 0, 1, 2, 0, 0);
INSERT INTO exam_question(id, code, name, exam_answer_type_f, keyword, exam_id_f) VALUES (8, 'sleep_3', '早上醒来仍然觉得很累，没有休息好。', 0, '疲惫', 2);
INSERT INTO exam_question(id, code, name, exam_answer_type_f, keyword, exam_id_f) VALUES (9, 'sleep_4', '夜里容易醒来，醒后难以再次入睡。', 1, '夜醒', 2);

-- 测验结果分段 (ExamResult, ExamResultFac: where exam_id_f = ? and high_score >= ? and low_score <= ?)
CREATE TABLE exam_result(id INTEGER PRIMARY KEY, exam_id_f INTEGER, low_score INTEGER, high_score INTEGER, content TEXT,
 exercise_type TEXT, exercise_task_id INTEGER);
INSERT INTO exam_result(id, exam_id_f, low_score, high_score, content, exercise_type, exercise_task_id) VALUES (1, 1, 0, 7,
 '你目前的压力处在可以应对的范围内，能够比较好地调节自己。继续保持规律的作息，也可以到御花园和朋友们聊聊近况。',
 'exercise_type_friend', 0);
INSERT INTO exam_result(id, exam_id_f, low_score, high_score, content, exercise_type, exercise_task_id) VALUES (2, 1, 8, 15,
 '你最近承受的压力偏大，身体和情绪都在发出信号。建议先停下来，跟着音频做一次放松练习，给自己一段喘息的时间。',
 'exercise_type_task', 1);
INSERT INTO exam_result(id, exam_id_f, low_score, high_score, content, exercise_type, exercise_task_id) VALUES (3, 2, 0, 5,
 '你的睡眠质量总体不错。偶尔睡不好很正常，保持睡前放松的习惯就好，也欢迎到御花园分享你的好睡眠秘诀。',
 'exercise_type_friend', 0);
INSERT INTO exam_result(id, exam_id_f, low_score, high_score, content, exercise_type, exercise_task_id) VALUES (4, 2, 6, 11,
 '你的睡眠受到了一定困扰。试着固定上床时间，睡前半小时放下手机，并跟着助眠引导音频让身体慢慢放松下来。',
 'exercise_type_task', 2);

-- 理论 (Theory, TheoryFac.findTheoryById; TheoryListActivity: where name <> '无' order by id desc)
CREATE TABLE theory(id INTEGER PRIMARY KEY, name TEXT, remark TEXT, content TEXT, iconurl TEXT);
INSERT INTO theory(id, name, remark, content, iconurl) VALUES (1, '放松训练', '通过呼吸和肌肉放松，让紧张的身体平静下来。',
 '当我们感到压力时，身体会进入“战斗或逃跑”的状态：心跳加快、呼吸变浅、肌肉紧绷。放松训练就是有意识地做相反的事情：放慢呼吸、放松肌肉、把注意力带回当下。常用的方法有腹式呼吸、渐进式肌肉放松和引导式想象。每天练习10到15分钟，坚持两周左右，大多数人都能感到入睡更容易、情绪更平稳。练习时不必追求“做对”，只要温和地回到呼吸上即可。',
 NULL);
INSERT INTO theory(id, name, remark, content, iconurl) VALUES (2, '认知行为疗法', '看见自动思维，换一个角度理解发生的事情。',
 '认知行为疗法认为，影响我们情绪的往往不是事情本身，而是我们对事情的看法。比如被同事打断发言，有人会想“他不尊重我”，有人会想“他可能太着急了”，带来的情绪完全不同。这些一闪而过的想法叫做自动思维。练习的方法是：记录让你不舒服的情境，写下当时的想法和情绪强度，再寻找支持和反对这个想法的证据，最后形成一个更平衡的看法。反复练习，能帮助我们从情绪中抽身，做出更有弹性的反应。',
 NULL);
INSERT INTO theory(id, name, remark, content, iconurl) VALUES (3, '自我肯定', '用温和而坚定的话语，重建对自己的信心。',
 '长期的压力容易让人只看见自己的不足。自我肯定练习鼓励我们有意识地说出对自己的认可，例如“我已经尽力了”“我值得被好好对待”。研究发现，经常进行自我肯定的人面对挫折时更少陷入自责，也更愿意尝试解决问题。对着镜子说出这些话，看着自己的眼睛微笑，一开始也许会觉得别扭，坚持几天之后，这种别扭会慢慢变成一种踏实的力量。',
 NULL);
INSERT INTO theory(id, name, remark, content, iconurl) VALUES (4, '正念觉察', '不评判地感受当下，让注意力从担忧中回来。',
 '正念是指有意识地、不加评判地关注当下正在发生的事情。焦虑常常来自对未来的担心，懊悔常常来自对过去的回想，而正念练习把注意力带回此时此刻：身体的感觉、呼吸的起伏、耳边的声音。练习时，如果发现自己走神了，不需要责怪自己，只要温和地把注意力带回来。每一次“带回来”，都是一次成功的练习。',
 NULL);

-- 任务类型 (TaskType, TaskTypeFac.getTypeName: findById)
CREATE TABLE task_type(id INTEGER PRIMARY KEY, name TEXT);
INSERT INTO task_type(id, name) VALUES (1, '催眠任务');
INSERT INTO task_type(id, name) VALUES (2, '镜子任务');
INSERT INTO task_type(id, name) VALUES (3, '描述性任务');
INSERT INTO task_type(id, name) VALUES (4, '书写任务');
INSERT INTO task_type(id, name) VALUES (5, '表单任务');

-- 任务 (Task, TaskFac: where theory_id_f = ? / findById; TaskListActivity: where id <> 0 order by id desc;
-- SubmitTaskHandler: where tablename = ?; TaskFactory picks ≤5 tasks, ≤60 minutes of spend_time)
-- action "config": the form configcode saves its rows into the user table tablename (configcode + "_review" shows one again).
CREATE TABLE task(id INTEGER PRIMARY KEY, name TEXT, remark TEXT, iconurl TEXT, action TEXT, configcode TEXT, tablename TEXT,
 content TEXT, explain TEXT, target TEXT, music_url TEXT, spend_time INTEGER, task_type_id_f INTEGER, theory_id_f INTEGER);
INSERT INTO task(id, name, remark, iconurl, action, configcode, tablename, content, explain, target, music_url, spend_time, task_type_id_f, theory_id_f)
 VALUES (1, '午间放松催眠', '跟着10分钟的引导音频，让紧绷的身体歇一歇。', NULL, 'default', NULL, NULL,
 '找一个安静的地方坐好或躺下，戴上耳机，点击“开始练习”，跟随引导语放松全身。',
 '引导式放松能让心率和呼吸慢下来，帮助身体从紧张状态中恢复。',
 '练习结束后，感觉身体比练习前更放松。', 'file:///android_asset/music/placeholder.wav', 10, 1, 1);
INSERT INTO task(id, name, remark, iconurl, action, configcode, tablename, content, explain, target, music_url, spend_time, task_type_id_f, theory_id_f)
 VALUES (2, '睡前助眠引导', '睡前15分钟，用声音陪伴你慢慢入睡。', NULL, 'default', NULL, NULL,
 '关灯躺好，调低音量，点击“开始练习”，听着引导语把注意力放在呼吸和身体的重量上。',
 '睡前放松可以减少脑中反复出现的念头，让入睡变得更容易。',
 '不刻意要求自己睡着，只是舒服地躺着放松。', 'file:///android_asset/music/placeholder.wav', 15, 1, 1);
INSERT INTO task(id, name, remark, iconurl, action, configcode, tablename, content, explain, target, music_url, spend_time, task_type_id_f, theory_id_f)
 VALUES (3, '镜子前的微笑', '看着镜子里的自己，真诚地微笑一分钟。', NULL, 'default', NULL, NULL,
 '站在镜子前，看着自己的眼睛，微笑并保持一分钟，留意心里出现的感受。',
 '表情会反过来影响情绪，对自己微笑是一种简单的自我接纳。',
 '能够平静地看着镜子里的自己并微笑。', NULL, 5, 2, 3);
INSERT INTO task(id, name, remark, iconurl, action, configcode, tablename, content, explain, target, music_url, spend_time, task_type_id_f, theory_id_f)
 VALUES (4, '对镜自我肯定', '对着镜子，大声说出三句肯定自己的话。', NULL, 'default', NULL, NULL,
 '面对镜子，看着自己的眼睛，慢慢说出：“我已经尽力了。”“我值得被好好对待。”“我可以一步一步来。”',
 '把肯定的话说出声，比在心里想更能被自己听见和相信。',
 '说完后，感到对自己多了一点温和与信心。', NULL, 5, 2, 3);
INSERT INTO task(id, name, remark, iconurl, action, configcode, tablename, content, explain, target, music_url, spend_time, task_type_id_f, theory_id_f)
 VALUES (5, '身体扫描', '从头到脚感受身体，留意哪里紧绷、哪里放松。', NULL, 'default', NULL, NULL,
 '闭上眼睛，把注意力依次放在头顶、脸、肩膀、胸口、腹部、双腿和双脚，感受每个部位的感觉，不做评判。',
 '压力常常先藏在身体里，觉察身体是照顾情绪的第一步。',
 '能说出一两处紧绷的部位，并尝试让它们放松。', NULL, 8, 3, 4);
INSERT INTO task(id, name, remark, iconurl, action, configcode, tablename, content, explain, target, music_url, spend_time, task_type_id_f, theory_id_f)
 VALUES (6, '五感觉察', '用五种感官重新认识此刻的环境。', NULL, 'default', NULL, NULL,
 '依次找出你能看到的5样东西、听到的4种声音、触摸到的3种质感、闻到的2种气味和尝到的1种味道。',
 '把注意力放在感官上，可以让人从担忧和反复思考中回到当下。',
 '完成一轮觉察，感到心里安静了一些。', NULL, 10, 3, 4);
INSERT INTO task(id, name, remark, iconurl, action, configcode, tablename, content, explain, target, music_url, spend_time, task_type_id_f, theory_id_f)
 VALUES (7, '写下三件好事', '记录今天发生的三件好事，哪怕很小。', NULL, 'default', NULL, NULL,
 '在下面的输入框里写下今天的三件好事，以及它们为什么会发生。',
 '有意识地关注积极的事情，可以平衡大脑对负面信息的偏好。',
 '写完三件好事，并想起当时的感受。', NULL, 10, 4, 2);
INSERT INTO task(id, name, remark, iconurl, action, configcode, tablename, content, explain, target, music_url, spend_time, task_type_id_f, theory_id_f)
 VALUES (8, '给烦恼起个名字', '把最近的烦恼写下来，并给它起一个名字。', NULL, 'default', NULL, NULL,
 '写下最近最困扰你的一件事，再给这份烦恼起一个名字，比如“又来了的担心先生”。',
 '给情绪命名能拉开你和它之间的距离，让它不再那么有压迫感。',
 '写完后，感到可以更平静地看待这件事。', NULL, 10, 4, 2);
INSERT INTO task(id, name, remark, iconurl, action, configcode, tablename, content, explain, target, music_url, spend_time, task_type_id_f, theory_id_f)
 VALUES (9, '腹式呼吸记录', '做一组腹式呼吸，并记录练习前后的紧张程度。', NULL, 'config', 'task_form_breath', 'user_task_breath',
 NULL, NULL, NULL, NULL, 10, 5, 1);
INSERT INTO task(id, name, remark, iconurl, action, configcode, tablename, content, explain, target, music_url, spend_time, task_type_id_f, theory_id_f)
 VALUES (10, '自动思维记录', '记下让你不舒服的情境、想法和更平衡的看法。', NULL, 'config', 'task_form_thought', 'user_task_thought',
 NULL, NULL, NULL, NULL, 15, 5, 2);

-- 音乐分类 (MusicTypeModel, MusicTypeFac.getListData; ids 1-5 choose the icons)
CREATE TABLE music_type(id INTEGER PRIMARY KEY, name TEXT, remark TEXT);
INSERT INTO music_type(id, name, remark) VALUES (1, '自信力', '正向引导语，帮你找回面对挑战的勇气');
INSERT INTO music_type(id, name, remark) VALUES (2, '助眠', '睡前放松引导，让身体慢慢进入休息');
INSERT INTO music_type(id, name, remark) VALUES (3, '轻音乐', '舒缓的旋律，适合工作间隙放松');
INSERT INTO music_type(id, name, remark) VALUES (4, '自然之声', '雨声、海浪和森林，把自然带到身边');
INSERT INTO music_type(id, name, remark) VALUES (5, '脑波放松', '平稳的节律声，帮助集中注意力');

-- 音乐 (MusicFac @Table musicInfo: where type = ?)
CREATE TABLE musicInfo(id INTEGER PRIMARY KEY, name TEXT, url TEXT, length TEXT, size TEXT, datatime TEXT,
 download_count INTEGER, play_count INTEGER, shared_count INTEGER, type INTEGER);
INSERT INTO musicInfo(id, name, url, length, size, datatime, download_count, play_count, shared_count, type)
 VALUES (1, '相信自己的力量', 'file:///android_asset/music/placeholder.wav', '8:30', '7.8M', '2017-08-01', 0, 0, 0, 1);
INSERT INTO musicInfo(id, name, url, length, size, datatime, download_count, play_count, shared_count, type)
 VALUES (2, '面试前的平静', 'file:///android_asset/music/placeholder.wav', '6:10', '5.6M', '2017-08-01', 0, 0, 0, 1);
INSERT INTO musicInfo(id, name, url, length, size, datatime, download_count, play_count, shared_count, type)
 VALUES (3, '放松午休催眠5分钟', 'file:///android_asset/music/placeholder.wav', '5:00', '4.6M', '2017-08-01', 0, 0, 0, 2);
INSERT INTO musicInfo(id, name, url, length, size, datatime, download_count, play_count, shared_count, type)
 VALUES (4, '深夜助眠引导', 'file:///android_asset/music/placeholder.wav', '20:00', '18.3M', '2017-08-01', 0, 0, 0, 2);
INSERT INTO musicInfo(id, name, url, length, size, datatime, download_count, play_count, shared_count, type)
 VALUES (5, '午后的钢琴', 'file:///android_asset/music/placeholder.wav', '4:12', '3.9M', '2017-08-01', 0, 0, 0, 3);
INSERT INTO musicInfo(id, name, url, length, size, datatime, download_count, play_count, shared_count, type)
 VALUES (6, '林间细雨', 'file:///android_asset/music/placeholder.wav', '10:00', '9.2M', '2017-08-01', 0, 0, 0, 4);
INSERT INTO musicInfo(id, name, url, length, size, datatime, download_count, play_count, shared_count, type)
 VALUES (7, '海浪轻拍', 'file:///android_asset/music/placeholder.wav', '10:00', '9.1M', '2017-08-01', 0, 0, 0, 4);
INSERT INTO musicInfo(id, name, url, length, size, datatime, download_count, play_count, shared_count, type)
 VALUES (8, 'α波专注时光', 'file:///android_asset/music/placeholder.wav', '15:00', '13.7M', '2017-08-01', 0, 0, 0, 5);

-- 状态评价 (StatusReview; index_type = task_type.id)
CREATE TABLE status_review(id INTEGER PRIMARY KEY, code TEXT, name TEXT, index_type INTEGER, average_score INTEGER,
 first_half_average_score INTEGER, second_half_average_score INTEGER, variation INTEGER, comment TEXT);
INSERT INTO status_review(id, code, name, index_type, average_score, first_half_average_score, second_half_average_score, variation, comment)
 VALUES (1, 'relax_good', '放松练习效果良好', 1, 4, 3, 4, 1, '放松练习对你很有帮助，而且效果越来越好，继续保持每天的练习。');
INSERT INTO status_review(id, code, name, index_type, average_score, first_half_average_score, second_half_average_score, variation, comment)
 VALUES (2, 'relax_low', '放松练习效果一般', 1, 2, 2, 2, 0, '放松练习的效果还不明显，可以换一个更安静的时间段，或者试试其他类型的音频。');
INSERT INTO status_review(id, code, name, index_type, average_score, first_half_average_score, second_half_average_score, variation, comment)
 VALUES (3, 'mirror_good', '自我肯定进步明显', 2, 4, 3, 5, 2, '你对自己越来越温和了，镜子里的笑容也越来越自然。');
INSERT INTO status_review(id, code, name, index_type, average_score, first_half_average_score, second_half_average_score, variation, comment)
 VALUES (4, 'write_steady', '书写练习保持稳定', 4, 3, 3, 3, 0, '你坚持记录自己的想法，这本身就是很好的自我照顾。');

-- 心情关键词 (UserStatusActivity: SelectRowView -> SelectFromDbActivity, select id, name from keyword)
CREATE TABLE keyword(id INTEGER PRIMARY KEY, name TEXT);
INSERT INTO keyword(id, name) VALUES (1, '平静');
INSERT INTO keyword(id, name) VALUES (2, '开心');
INSERT INTO keyword(id, name) VALUES (3, '焦虑');
INSERT INTO keyword(id, name) VALUES (4, '低落');
INSERT INTO keyword(id, name) VALUES (5, '疲惫');

-- 表单配置 (ConfigFormActivity: select config from CFG_FORM_MOBILE where code = ?; read back under the key CONFIG)
CREATE TABLE CFG_FORM_MOBILE(code TEXT, CONFIG TEXT);

-- 树形数据 (TreeSelectActivity / TreeSelectComponentView: select * from complexdatainfo where code = ?; reads info)
CREATE TABLE complexdatainfo(code TEXT, info TEXT);

COMMIT;
