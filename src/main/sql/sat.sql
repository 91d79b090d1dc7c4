-- The prepacked word database "sat": build/aapt.sh runs this script through sqlite3, SplashActivity
-- copies the file to databases/sat, and Room opens it. The tables are WordDb_Impl's, and
-- room_master_table holds its identity hash, so Room accepts the file without a migration.
-- user_version is DB_VERSION (WordDb.kt).
PRAGMA user_version = 1;

BEGIN TRANSACTION;
CREATE TABLE IF NOT EXISTS `word` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `def` TEXT, `speak` TEXT, `mType` TEXT, `isFav` INTEGER NOT NULL, `status` INTEGER NOT NULL, `userAnswer` TEXT, `note` TEXT, `kind` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `level` INTEGER NOT NULL, `group` INTEGER NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `sentence` (`id` INTEGER NOT NULL, `content` TEXT NOT NULL, `wordIds` TEXT, `type` INTEGER NOT NULL, `level` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `score` INTEGER NOT NULL, `kind` INTEGER NOT NULL, `status` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `userAnswer` TEXT, `wordId` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `daily` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `allWord` TEXT, `hasRead` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT, `total` INTEGER NOT NULL, `done` INTEGER NOT NULL, `starNum` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `remind` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weekday` INTEGER NOT NULL, `title` TEXT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `isSelect` INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da2ee37496eeeb7dac01bc41bc828d62');

-- Words: speak is the part of speech and kind its number (1 noun, 2 verb, 3 adjective, 4 adverb),
-- mType the IPA pronunciation, level 1 (easier) to 3 (harder). group_id is the row in groups,
-- `group` the same group number and `index` the place in that group. def holds each meaning as
-- <strong>&nbsp;&nbsp;&nbsp;✦ meaning</strong> followed by an example as <br/>&nbsp;&nbsp;&nbsp;example<br/>.
INSERT INTO word (id, text, def, speak, mType, isFav, status, userAnswer, note, kind, group_id, level, `group`, `index`) VALUES
(101, 'abate', '<strong>&nbsp;&nbsp;&nbsp;✦ to become less strong or intense</strong><br/>&nbsp;&nbsp;&nbsp;The storm began to abate after midnight.<br/>', 'v.', 'əˈbeɪt', 0, 0, NULL, NULL, 2, 1, 2, 1, 1),
(102, 'aberration', '<strong>&nbsp;&nbsp;&nbsp;✦ a departure from what is normal or expected</strong><br/>&nbsp;&nbsp;&nbsp;One bad grade was an aberration in her record.<br/>', 'n.', 'ˌæbəˈreɪʃən', 0, 0, NULL, NULL, 1, 1, 3, 1, 2),
(103, 'abstain', '<strong>&nbsp;&nbsp;&nbsp;✦ to choose not to do or have something</strong><br/>&nbsp;&nbsp;&nbsp;He decided to abstain from the vote.<br/>', 'v.', 'əbˈsteɪn', 0, 0, NULL, NULL, 2, 1, 2, 1, 3),
(104, 'acumen', '<strong>&nbsp;&nbsp;&nbsp;✦ the ability to make quick and sound judgments</strong><br/>&nbsp;&nbsp;&nbsp;Her business acumen helped the shop grow.<br/>', 'n.', 'ˈækjəmən', 0, 0, NULL, NULL, 1, 1, 3, 1, 4),
(105, 'adept', '<strong>&nbsp;&nbsp;&nbsp;✦ very skilled at something</strong><br/>&nbsp;&nbsp;&nbsp;He is adept at solving puzzles.<br/>', 'adj.', 'əˈdɛpt', 0, 0, NULL, NULL, 3, 1, 1, 1, 5),
(106, 'admonish', '<strong>&nbsp;&nbsp;&nbsp;✦ to warn or scold someone gently but firmly</strong><br/>&nbsp;&nbsp;&nbsp;The coach had to admonish the team for being late.<br/>', 'v.', 'ədˈmɑːnɪʃ', 0, 0, NULL, NULL, 2, 1, 2, 1, 6),
(107, 'aesthetic', '<strong>&nbsp;&nbsp;&nbsp;✦ concerned with beauty or good taste</strong><br/>&nbsp;&nbsp;&nbsp;The garden has a calm aesthetic appeal.<br/>', 'adj.', 'ɛsˈθɛtɪk', 0, 0, NULL, NULL, 3, 1, 2, 1, 7),
(108, 'alleviate', '<strong>&nbsp;&nbsp;&nbsp;✦ to make pain or a problem less severe</strong><br/>&nbsp;&nbsp;&nbsp;The medicine helped alleviate her headache.<br/>', 'v.', 'əˈliːvieɪt', 0, 0, NULL, NULL, 2, 1, 1, 1, 8),
(109, 'ambiguous', '<strong>&nbsp;&nbsp;&nbsp;✦ open to more than one meaning</strong><br/>&nbsp;&nbsp;&nbsp;The ending of the story is ambiguous.<br/>', 'adj.', 'æmˈbɪɡjuəs', 0, 0, NULL, NULL, 3, 1, 1, 1, 9),
(110, 'ameliorate', '<strong>&nbsp;&nbsp;&nbsp;✦ to make something bad better</strong><br/>&nbsp;&nbsp;&nbsp;The city tried to ameliorate living conditions.<br/>', 'v.', 'əˈmiːliəreɪt', 0, 0, NULL, NULL, 2, 1, 3, 1, 10),
(111, 'anomaly', '<strong>&nbsp;&nbsp;&nbsp;✦ something that differs from what is usual</strong><br/>&nbsp;&nbsp;&nbsp;The scientist noticed an anomaly in the data.<br/>', 'n.', 'əˈnɑːməli', 0, 0, NULL, NULL, 1, 2, 2, 2, 1),
(112, 'apathy', '<strong>&nbsp;&nbsp;&nbsp;✦ a lack of interest or concern</strong><br/>&nbsp;&nbsp;&nbsp;Voter apathy kept turnout low.<br/>', 'n.', 'ˈæpəθi', 0, 0, NULL, NULL, 1, 2, 1, 2, 2),
(113, 'arbitrary', '<strong>&nbsp;&nbsp;&nbsp;✦ based on chance or whim rather than reason</strong><br/>&nbsp;&nbsp;&nbsp;The rules seemed arbitrary to the students.<br/>', 'adj.', 'ˈɑːrbɪtrɛri', 0, 0, NULL, NULL, 3, 2, 2, 2, 3),
(114, 'arduous', '<strong>&nbsp;&nbsp;&nbsp;✦ needing great effort; hard and tiring</strong><br/>&nbsp;&nbsp;&nbsp;The climb to the summit was arduous.<br/>', 'adj.', 'ˈɑːrdʒuəs', 0, 0, NULL, NULL, 3, 2, 2, 2, 4),
(115, 'articulate', '<strong>&nbsp;&nbsp;&nbsp;✦ able to express ideas clearly</strong><br/>&nbsp;&nbsp;&nbsp;She gave an articulate answer to every question.<br/>', 'adj.', 'ɑːrˈtɪkjələt', 0, 0, NULL, NULL, 3, 2, 1, 2, 5),
(116, 'astute', '<strong>&nbsp;&nbsp;&nbsp;✦ quick to notice and understand what matters</strong><br/>&nbsp;&nbsp;&nbsp;An astute reader will spot the clue early.<br/>', 'adj.', 'əˈstuːt', 0, 0, NULL, NULL, 3, 2, 2, 2, 6),
(117, 'benevolent', '<strong>&nbsp;&nbsp;&nbsp;✦ kind and wanting to do good</strong><br/>&nbsp;&nbsp;&nbsp;A benevolent neighbor paid for the repairs.<br/>', 'adj.', 'bəˈnɛvələnt', 0, 0, NULL, NULL, 3, 2, 1, 2, 7),
(118, 'candid', '<strong>&nbsp;&nbsp;&nbsp;✦ honest and direct</strong><br/>&nbsp;&nbsp;&nbsp;Thank you for your candid feedback.<br/>', 'adj.', 'ˈkændɪd', 0, 0, NULL, NULL, 3, 2, 1, 2, 8),
(119, 'capricious', '<strong>&nbsp;&nbsp;&nbsp;✦ changing suddenly and without reason</strong><br/>&nbsp;&nbsp;&nbsp;The capricious weather ruined our picnic.<br/>', 'adj.', 'kəˈprɪʃəs', 0, 0, NULL, NULL, 3, 2, 3, 2, 9),
(120, 'coerce', '<strong>&nbsp;&nbsp;&nbsp;✦ to force someone to act by pressure or threats</strong><br/>&nbsp;&nbsp;&nbsp;No one should coerce you into signing.<br/>', 'v.', 'koʊˈɜːrs', 0, 0, NULL, NULL, 2, 2, 2, 2, 10),
(121, 'cogent', '<strong>&nbsp;&nbsp;&nbsp;✦ clear, logical and convincing</strong><br/>&nbsp;&nbsp;&nbsp;She made a cogent case for a new library.<br/>', 'adj.', 'ˈkoʊdʒənt', 0, 0, NULL, NULL, 3, 3, 3, 3, 1),
(122, 'complacent', '<strong>&nbsp;&nbsp;&nbsp;✦ too pleased with oneself to see a danger or a need for effort</strong><br/>&nbsp;&nbsp;&nbsp;After winning, the team grew complacent.<br/>', 'adj.', 'kəmˈpleɪsənt', 0, 0, NULL, NULL, 3, 3, 2, 3, 2),
(123, 'concise', '<strong>&nbsp;&nbsp;&nbsp;✦ short and clear, with no extra words</strong><br/>&nbsp;&nbsp;&nbsp;Write a concise summary of the chapter.<br/>', 'adj.', 'kənˈsaɪs', 0, 0, NULL, NULL, 3, 3, 1, 3, 3),
(124, 'corroborate', '<strong>&nbsp;&nbsp;&nbsp;✦ to confirm with more evidence</strong><br/>&nbsp;&nbsp;&nbsp;Two witnesses corroborate her story.<br/>', 'v.', 'kəˈrɑːbəreɪt', 0, 0, NULL, NULL, 2, 3, 3, 3, 4),
(125, 'debilitate', '<strong>&nbsp;&nbsp;&nbsp;✦ to make someone or something very weak</strong><br/>&nbsp;&nbsp;&nbsp;The illness can debilitate even healthy adults.<br/>', 'v.', 'dɪˈbɪlɪteɪt', 0, 0, NULL, NULL, 2, 3, 3, 3, 5),
(126, 'deference', '<strong>&nbsp;&nbsp;&nbsp;✦ polite respect for the wishes or judgment of others</strong><br/>&nbsp;&nbsp;&nbsp;They stood in deference to the judge.<br/>', 'n.', 'ˈdɛfərəns', 0, 0, NULL, NULL, 1, 3, 2, 3, 6),
(127, 'diligent', '<strong>&nbsp;&nbsp;&nbsp;✦ careful and steady in one''s work</strong><br/>&nbsp;&nbsp;&nbsp;A diligent student reviews notes every day.<br/>', 'adj.', 'ˈdɪlɪdʒənt', 0, 0, NULL, NULL, 3, 3, 1, 3, 7),
(128, 'disparage', '<strong>&nbsp;&nbsp;&nbsp;✦ to speak of something as having little value</strong><br/>&nbsp;&nbsp;&nbsp;Do not disparage the work of beginners.<br/>', 'v.', 'dɪˈspærɪdʒ', 0, 0, NULL, NULL, 2, 3, 2, 3, 8),
(129, 'eloquent', '<strong>&nbsp;&nbsp;&nbsp;✦ fluent and persuasive in speech or writing</strong><br/>&nbsp;&nbsp;&nbsp;She gave an eloquent speech at graduation.<br/>', 'adj.', 'ˈɛləkwənt', 0, 0, NULL, NULL, 3, 3, 1, 3, 9),
(130, 'empirical', '<strong>&nbsp;&nbsp;&nbsp;✦ based on observation or experiment rather than theory</strong><br/>&nbsp;&nbsp;&nbsp;The claim needs empirical support.<br/>', 'adj.', 'ɪmˈpɪrɪkəl', 0, 0, NULL, NULL, 3, 3, 2, 3, 10),
(131, 'ephemeral', '<strong>&nbsp;&nbsp;&nbsp;✦ lasting a very short time</strong><br/>&nbsp;&nbsp;&nbsp;Fame on the internet is often ephemeral.<br/>', 'adj.', 'ɪˈfɛmərəl', 0, 0, NULL, NULL, 3, 4, 3, 4, 1),
(132, 'exacerbate', '<strong>&nbsp;&nbsp;&nbsp;✦ to make a problem or pain worse</strong><br/>&nbsp;&nbsp;&nbsp;Scratching will exacerbate the rash.<br/>', 'v.', 'ɪɡˈzæsərbeɪt', 0, 0, NULL, NULL, 2, 4, 3, 4, 2),
(133, 'frugal', '<strong>&nbsp;&nbsp;&nbsp;✦ careful not to spend or waste money</strong><br/>&nbsp;&nbsp;&nbsp;A frugal family saves for the future.<br/>', 'adj.', 'ˈfruːɡəl', 0, 0, NULL, NULL, 3, 4, 1, 4, 3),
(134, 'gregarious', '<strong>&nbsp;&nbsp;&nbsp;✦ fond of company; sociable</strong><br/>&nbsp;&nbsp;&nbsp;Our gregarious cousin talks to everyone.<br/>', 'adj.', 'ɡrɪˈɡɛriəs', 0, 0, NULL, NULL, 3, 4, 2, 4, 4),
(135, 'inadvertently', '<strong>&nbsp;&nbsp;&nbsp;✦ without meaning to; by accident</strong><br/>&nbsp;&nbsp;&nbsp;He inadvertently deleted the file.<br/>', 'adv.', 'ˌɪnədˈvɜːrtəntli', 0, 0, NULL, NULL, 4, 4, 2, 4, 5),
(136, 'meticulous', '<strong>&nbsp;&nbsp;&nbsp;✦ showing great care with details</strong><br/>&nbsp;&nbsp;&nbsp;The meticulous editor found every typo.<br/>', 'adj.', 'məˈtɪkjələs', 0, 0, NULL, NULL, 3, 4, 2, 4, 6),
(137, 'ostensibly', '<strong>&nbsp;&nbsp;&nbsp;✦ as it appears or is claimed, though perhaps not truly</strong><br/>&nbsp;&nbsp;&nbsp;He came over ostensibly to return a book.<br/>', 'adv.', 'ɑːˈstɛnsəbli', 0, 0, NULL, NULL, 4, 4, 3, 4, 7),
(138, 'pragmatic', '<strong>&nbsp;&nbsp;&nbsp;✦ dealing with things in a practical way</strong><br/>&nbsp;&nbsp;&nbsp;We need a pragmatic plan, not a dream.<br/>', 'adj.', 'præɡˈmætɪk', 0, 0, NULL, NULL, 3, 4, 2, 4, 8),
(139, 'scrutinize', '<strong>&nbsp;&nbsp;&nbsp;✦ to examine closely and carefully</strong><br/>&nbsp;&nbsp;&nbsp;The judge will scrutinize the contract.<br/>', 'v.', 'ˈskruːtənaɪz', 0, 0, NULL, NULL, 2, 4, 2, 4, 9),
(140, 'tenacious', '<strong>&nbsp;&nbsp;&nbsp;✦ holding firmly; not giving up easily</strong><br/>&nbsp;&nbsp;&nbsp;The tenacious reporter kept asking questions.<br/>', 'adj.', 'təˈneɪʃəs', 0, 0, NULL, NULL, 3, 4, 2, 4, 10);

-- Sentences: two per word (the example in def and one more), each containing the word. wordIds and
-- wordId name the word; level and kind are the word's; type, tag and score start at 0, and
-- status, duration and userAnswer hold the last practice answer.
INSERT INTO sentence (id, content, wordIds, type, level, tag, score, kind, status, duration, userAnswer, wordId) VALUES
(1, 'The storm began to abate after midnight.', '101', 0, 2, 0, 0, 2, 0, 0, NULL, 101),
(2, 'We waited on the porch for the wind to abate.', '101', 0, 2, 0, 0, 2, 0, 0, NULL, 101),
(3, 'One bad grade was an aberration in her record.', '102', 0, 3, 0, 0, 1, 0, 0, NULL, 102),
(4, 'The cold week in July was an aberration.', '102', 0, 3, 0, 0, 1, 0, 0, NULL, 102),
(5, 'He decided to abstain from the vote.', '103', 0, 2, 0, 0, 2, 0, 0, NULL, 103),
(6, 'Several members chose to abstain from voting.', '103', 0, 2, 0, 0, 2, 0, 0, NULL, 103),
(7, 'Her business acumen helped the shop grow.', '104', 0, 3, 0, 0, 1, 0, 0, NULL, 104),
(8, 'Good acumen comes from years of practice.', '104', 0, 3, 0, 0, 1, 0, 0, NULL, 104),
(9, 'He is adept at solving puzzles.', '105', 0, 1, 0, 0, 3, 0, 0, NULL, 105),
(10, 'She became adept at reading old maps.', '105', 0, 1, 0, 0, 3, 0, 0, NULL, 105),
(11, 'The coach had to admonish the team for being late.', '106', 0, 2, 0, 0, 2, 0, 0, NULL, 106),
(12, 'The teacher will admonish anyone who talks during the test.', '106', 0, 2, 0, 0, 2, 0, 0, NULL, 106),
(13, 'The garden has a calm aesthetic appeal.', '107', 0, 2, 0, 0, 3, 0, 0, NULL, 107),
(14, 'They chose the tiles for aesthetic reasons.', '107', 0, 2, 0, 0, 3, 0, 0, NULL, 107),
(15, 'The medicine helped alleviate her headache.', '108', 0, 1, 0, 0, 2, 0, 0, NULL, 108),
(16, 'New buses should alleviate traffic downtown.', '108', 0, 1, 0, 0, 2, 0, 0, NULL, 108),
(17, 'The ending of the story is ambiguous.', '109', 0, 1, 0, 0, 3, 0, 0, NULL, 109),
(18, 'His ambiguous reply left us confused.', '109', 0, 1, 0, 0, 3, 0, 0, NULL, 109),
(19, 'The city tried to ameliorate living conditions.', '110', 0, 3, 0, 0, 2, 0, 0, NULL, 110),
(20, 'Volunteers worked to ameliorate the damage from the flood.', '110', 0, 3, 0, 0, 2, 0, 0, NULL, 110),
(21, 'The scientist noticed an anomaly in the data.', '111', 0, 2, 0, 0, 1, 0, 0, NULL, 111),
(22, 'A snowy day in May is an anomaly here.', '111', 0, 2, 0, 0, 1, 0, 0, NULL, 111),
(23, 'Voter apathy kept turnout low.', '112', 0, 1, 0, 0, 1, 0, 0, NULL, 112),
(24, 'Her apathy toward the project worried the team.', '112', 0, 1, 0, 0, 1, 0, 0, NULL, 112),
(25, 'The rules seemed arbitrary to the students.', '113', 0, 2, 0, 0, 3, 0, 0, NULL, 113),
(26, 'He picked an arbitrary number from one to ten.', '113', 0, 2, 0, 0, 3, 0, 0, NULL, 113),
(27, 'The climb to the summit was arduous.', '114', 0, 2, 0, 0, 3, 0, 0, NULL, 114),
(28, 'Moving the piano was an arduous task.', '114', 0, 2, 0, 0, 3, 0, 0, NULL, 114),
(29, 'She gave an articulate answer to every question.', '115', 0, 1, 0, 0, 3, 0, 0, NULL, 115),
(30, 'The articulate speaker held the attention of the crowd.', '115', 0, 1, 0, 0, 3, 0, 0, NULL, 115),
(31, 'An astute reader will spot the clue early.', '116', 0, 2, 0, 0, 3, 0, 0, NULL, 116),
(32, 'The astute buyer waited for a lower price.', '116', 0, 2, 0, 0, 3, 0, 0, NULL, 116),
(33, 'A benevolent neighbor paid for the repairs.', '117', 0, 1, 0, 0, 3, 0, 0, NULL, 117),
(34, 'The benevolent king lowered the taxes.', '117', 0, 1, 0, 0, 3, 0, 0, NULL, 117),
(35, 'Thank you for your candid feedback.', '118', 0, 1, 0, 0, 3, 0, 0, NULL, 118),
(36, 'In a candid interview, the actor spoke about failure.', '118', 0, 1, 0, 0, 3, 0, 0, NULL, 118),
(37, 'The capricious weather ruined our picnic.', '119', 0, 3, 0, 0, 3, 0, 0, NULL, 119),
(38, 'A capricious manager makes planning hard.', '119', 0, 3, 0, 0, 3, 0, 0, NULL, 119),
(39, 'No one should coerce you into signing.', '120', 0, 2, 0, 0, 2, 0, 0, NULL, 120),
(40, 'They tried to coerce the witness into silence.', '120', 0, 2, 0, 0, 2, 0, 0, NULL, 120),
(41, 'She made a cogent case for a new library.', '121', 0, 3, 0, 0, 3, 0, 0, NULL, 121),
(42, 'The lawyer gave a cogent argument.', '121', 0, 3, 0, 0, 3, 0, 0, NULL, 121),
(43, 'After winning, the team grew complacent.', '122', 0, 2, 0, 0, 3, 0, 0, NULL, 122),
(44, 'Do not become complacent about safety.', '122', 0, 2, 0, 0, 3, 0, 0, NULL, 122),
(45, 'Write a concise summary of the chapter.', '123', 0, 1, 0, 0, 3, 0, 0, NULL, 123),
(46, 'His concise report fit on one page.', '123', 0, 1, 0, 0, 3, 0, 0, NULL, 123),
(47, 'Two witnesses corroborate her story.', '124', 0, 3, 0, 0, 2, 0, 0, NULL, 124),
(48, 'The photos corroborate what the guard said.', '124', 0, 3, 0, 0, 2, 0, 0, NULL, 124),
(49, 'The illness can debilitate even healthy adults.', '125', 0, 3, 0, 0, 2, 0, 0, NULL, 125),
(50, 'Long droughts debilitate the local farms.', '125', 0, 3, 0, 0, 2, 0, 0, NULL, 125),
(51, 'They stood in deference to the judge.', '126', 0, 2, 0, 0, 1, 0, 0, NULL, 126),
(52, 'In deference to the host, we removed our shoes.', '126', 0, 2, 0, 0, 1, 0, 0, NULL, 126),
(53, 'A diligent student reviews notes every day.', '127', 0, 1, 0, 0, 3, 0, 0, NULL, 127),
(54, 'The diligent nurse checked on every patient.', '127', 0, 1, 0, 0, 3, 0, 0, NULL, 127),
(55, 'Do not disparage the work of beginners.', '128', 0, 2, 0, 0, 2, 0, 0, NULL, 128),
(56, 'Critics like to disparage popular music.', '128', 0, 2, 0, 0, 2, 0, 0, NULL, 128),
(57, 'She gave an eloquent speech at graduation.', '129', 0, 1, 0, 0, 3, 0, 0, NULL, 129),
(58, 'The letter was short but eloquent.', '129', 0, 1, 0, 0, 3, 0, 0, NULL, 129),
(59, 'The claim needs empirical support.', '130', 0, 2, 0, 0, 3, 0, 0, NULL, 130),
(60, 'They collected empirical data over two years.', '130', 0, 2, 0, 0, 3, 0, 0, NULL, 130),
(61, 'Fame on the internet is often ephemeral.', '131', 0, 3, 0, 0, 3, 0, 0, NULL, 131),
(62, 'The ephemeral rainbow faded in minutes.', '131', 0, 3, 0, 0, 3, 0, 0, NULL, 131),
(63, 'Scratching will exacerbate the rash.', '132', 0, 3, 0, 0, 2, 0, 0, NULL, 132),
(64, 'The new rule may exacerbate the delays.', '132', 0, 3, 0, 0, 2, 0, 0, NULL, 132),
(65, 'A frugal family saves for the future.', '133', 0, 1, 0, 0, 3, 0, 0, NULL, 133),
(66, 'He lived a frugal life and never owed money.', '133', 0, 1, 0, 0, 3, 0, 0, NULL, 133),
(67, 'Our gregarious cousin talks to everyone.', '134', 0, 2, 0, 0, 3, 0, 0, NULL, 134),
(68, 'Dolphins are gregarious animals.', '134', 0, 2, 0, 0, 3, 0, 0, NULL, 134),
(69, 'He inadvertently deleted the file.', '135', 0, 2, 0, 0, 4, 0, 0, NULL, 135),
(70, 'She inadvertently left the door open.', '135', 0, 2, 0, 0, 4, 0, 0, NULL, 135),
(71, 'The meticulous editor found every typo.', '136', 0, 2, 0, 0, 3, 0, 0, NULL, 136),
(72, 'She keeps meticulous records of her spending.', '136', 0, 2, 0, 0, 3, 0, 0, NULL, 136),
(73, 'He came over ostensibly to return a book.', '137', 0, 3, 0, 0, 4, 0, 0, NULL, 137),
(74, 'The trip was ostensibly for work.', '137', 0, 3, 0, 0, 4, 0, 0, NULL, 137),
(75, 'We need a pragmatic plan, not a dream.', '138', 0, 2, 0, 0, 3, 0, 0, NULL, 138),
(76, 'A pragmatic leader listens to the facts.', '138', 0, 2, 0, 0, 3, 0, 0, NULL, 138),
(77, 'The judge will scrutinize the contract.', '139', 0, 2, 0, 0, 2, 0, 0, NULL, 139),
(78, 'Scientists scrutinize every result twice.', '139', 0, 2, 0, 0, 2, 0, 0, NULL, 139),
(79, 'The tenacious reporter kept asking questions.', '140', 0, 2, 0, 0, 3, 0, 0, NULL, 140),
(80, 'A tenacious weed grew through the crack.', '140', 0, 2, 0, 0, 3, 0, 0, NULL, 140);

-- Groups of ten words each, in alphabetical order.
INSERT INTO groups (id, title, image, total, done, starNum) VALUES
(1, 'Group 1: abate – ameliorate', NULL, 10, 0, 0),
(2, 'Group 2: anomaly – coerce', NULL, 10, 0, 0),
(3, 'Group 3: cogent – empirical', NULL, 10, 0, 0),
(4, 'Group 4: ephemeral – tenacious', NULL, 10, 0, 0);

-- One reminder per weekday; weekday is java.util.Calendar's DAY_OF_WEEK (1 Sunday … 7 Saturday).
INSERT INTO remind (id, weekday, title, hour, minute, isSelect) VALUES
(1, 2, 'Monday', 8, 0, 0),
(2, 3, 'Tuesday', 8, 0, 0),
(3, 4, 'Wednesday', 8, 0, 0),
(4, 5, 'Thursday', 8, 0, 0),
(5, 6, 'Friday', 8, 0, 0),
(6, 7, 'Saturday', 8, 0, 0),
(7, 1, 'Sunday', 8, 0, 0);
COMMIT;
